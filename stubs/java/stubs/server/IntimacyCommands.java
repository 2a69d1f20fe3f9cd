// Stand-in for the fans-house and intimacy services behind the app's proxy server (part of the
// stand-in servers, called from Proxy), as AnchorManager asks them: the fans house's owner 769/56
// (ProfileSvrProtocol: the anchor of the fans-house room in stubs/rooms.properties, its profile from
// stubs/accounts.properties) and a fan's intimacy with an anchor (FansLevelProtos): 575/6 tells the
// score, the level (1 + score / 100) and the day's current task (stay TASKS' seconds, counted from
// the first 575/6, to earn its points); 575/7 claims that task: 1 for another task or one not yet
// done, else the points are added and the next task begins. Scores and tasks are kept in memory.
package stubs.server;

import com.google.protobuf.ByteString;
import com.tencent.qt.base.channel.ProxyPacket;
import com.tencent.qt.base.protocol.pb.FansLevelProtos;
import com.tencent.qt.base.protocol.pb.ProfileSvrProtocol;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

class IntimacyCommands {
    /** The day's tasks: id, seconds to stay, points. */
    static final int[][] TASKS = {{1, 300, 10}, {2, 600, 20}, {3, 1200, 40}};
    final Proxy proxy;
    /** Of each "fan>anchor": score, index of the current task, when it began (s). */
    final Map<String, long[]> fans = new HashMap<String, long[]>();

    IntimacyCommands(Proxy proxy) {
        this.proxy = proxy;
    }

    synchronized byte[] answer(Proxy.Link link, ProxyPacket request) throws IOException {
        if (request.command == 769 && request.subCommand == 56) {
            ProfileSvrProtocol.BtFetchFansHouseInfoReq asked = ProfileSvrProtocol.BtFetchFansHouseInfoReq.parseFrom(request.payload);
            ProfileSvrProtocol.BtFetchFansHouseInfoRsp.Builder reply = ProfileSvrProtocol.BtFetchFansHouseInfoRsp.newBuilder().setResult(0);
            long anchor = proxy.videos.anchor(asked.getFansHouseRoomidList(0).getRoomId());
            String[] profile = proxy.profiles.profile(anchor);
            if (profile != null) {
                reply.addFansHouseInfoList(ProfileSvrProtocol.FansHouseOwnerInfo.newBuilder().setUin(anchor)
                        .setUserNick(profile[0]).setGender(Integer.parseInt(profile[2])).setUserLogTimestamp(0).setUserLogUrl(profile[3]));
            }
            return reply.build().toByteArray();
        }
        if (request.command != 575) {
            return null;
        }
        FansLevelProtos.FansLevelExProto asked = FansLevelProtos.FansLevelExProto.parseFrom(request.payload);
        boolean claim = asked.getSubcmd() == 7;
        long anchor = claim ? asked.getGetIntimacyReq().getAnchorUin() : asked.getGetIntimacyConfReq().getAnchorUin();
        long now = Servers.now() / 1000;
        long[] fan = fans.get(link.uin + ">" + anchor);
        if (fan == null) {
            fan = new long[] {0, 0, now};
            fans.put(link.uin + ">" + anchor, fan);
        }
        int[] task = fan[1] < TASKS.length ? TASKS[(int) fan[1]] : new int[3];
        long left = Math.max(0, fan[2] + task[1] - now);
        FansLevelProtos.FansLevelExProto.Builder reply = FansLevelProtos.FansLevelExProto.newBuilder().setSubcmd(asked.getSubcmd())
                .setResult(0).setEchoBuf(asked.getEchoBuf());
        if (!claim) {
            return reply.setGetIntimacyConfRsp(FansLevelProtos.GetIntimacyConfRsp.newBuilder().setAnchorUin(anchor).setUserUin((int) link.uin)
                    .setLevel(1 + (int) fan[0] / 100).setScore((int) fan[0]).setGetIntimacy(task[2]).setTaskTime((int) left)
                    .setTaskId(task[0]).setIsFull(task[0] == 0 ? 1 : 0).setBadgeNum(0)).build().toByteArray();
        }
        if (task[0] == 0 || task[0] != asked.getGetIntimacyReq().getTaskId() || left > 0) {
            return reply.setResult(1).build().toByteArray();
        }
        fan[0] += task[2];
        fan[1]++;
        fan[2] = now;
        int[] next = fan[1] < TASKS.length ? TASKS[(int) fan[1]] : new int[3];
        return reply.setGetIntimacyRsp(FansLevelProtos.GetIntimacyRsp.newBuilder().setAnchorUin(anchor).setUserUin((int) link.uin)
                .setLevel(1 + (int) fan[0] / 100).setScore((int) fan[0]).setIsFull(next[0] == 0 ? 1 : 0).setBadgeNum(0)
                .setNextGetIntimacy(next[2]).setNextTaskId(next[0]).setNextTaskTime(next[1])).build().toByteArray();
    }
}
