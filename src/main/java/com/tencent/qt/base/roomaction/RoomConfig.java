/*
 * Holds one room's configuration as public fields written by other code, plus a packed flags word
 * that applyFlags unpacks into the has...Flag booleans. Only applyFlags derives state from input.
 */
package com.tencent.qt.base.roomaction;

public class RoomConfig {
    public int micMode;

    public int micTime;

    public int codecAbility;

    private int flags = 0;

    private int roomIdCache = 0;

    public boolean audioEnabled = false;

    public boolean muteOnJoin = false;

    public boolean autoSpeak = true;

    public boolean hasVideoFlag = false;


    public int roomMode = 0;
    public int roomFlags = 0;

    public long lastSyncTime = 0L;
    public boolean locked = false;

    /** Room-state tags 36, 37, 38, 43 and 143 (the names RoomProfile gives them), and 51-53 of the user's own state. */
    public boolean textBan, voiceBan, touristTicketBan, micOpen;
    public int textFrequency, speakDelayTime;
    /** Sub-room tags 108, 32, 34 and 33 of the room info query 381/1. */
    public int textLenLimit;
    public boolean touristBan, touristVoiceBan, touristTextBan;
    public boolean tag51Flag, tag52Flag, tag53Flag;

    /**
     * Skips all work when the word equals the last one applied, and since it starts at 0, applying
     * 0 first changes nothing. Example: 1034 (bits 1, 3 and 10) sets video, voice and mic, and
     * clears speaker and notice.
     */
    public void applyFlags(int flags) {
        if (this.flags == flags) {
            return;
        }
        this.flags = flags;

        hasVideoFlag = ((flags & (1 << 10)) != 0);

        hasVoiceFlag = ((flags & (1 << 1)) != 0);
        hasMicFlag = ((flags & (1 << 3)) != 0);
        hasSpeakerFlag = ((flags & (1 << 4)) != 0);
        hasNoticeFlag = ((flags & (1 << 12)) != 0);
    }

    public long lastEventTime = 0L;

    public int retryCount = 0;

    public boolean hasVoiceFlag = false;
    public boolean hasMicFlag = false;
    public boolean hasSpeakerFlag = false;
    public boolean hasNoticeFlag = false;

    public boolean closed = false;

    public void checkRoomId(int roomId) {
        if (roomIdCache == roomId) {
            return;
        }
    }

}
