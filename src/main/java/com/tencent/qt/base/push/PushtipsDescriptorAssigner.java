/*
 * Links the Pushtips classes to their runtime protobuf file descriptor. Protobuf calls
 * assignDescriptors while it builds that descriptor, and the method stores it in a Pushtips
 * static. It then fetches the 22 top-level message types by index, 0 to 21, and keeps a Descriptor
 * and a FieldAccessorTable for each. Each table is built from a name list that must follow the
 * message's field order in the schema. No extensions are registered.
 */
package com.tencent.qt.base.push;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Stateless callback object; every assignment it makes targets static fields of Pushtips.
 */
class PushtipsDescriptorAssigner
  implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{
  @Override
  public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor)
  {
    // Set before any lookup because each following line reads the message list through
    // Pushtips.getDescriptor() rather than the argument.
    Pushtips.descriptor = fileDescriptor;
    // getMessageTypes() returns the top-level messages in the order the .proto file declares them.
    // Reordering messages there shifts these indices and pairs tables with the wrong names.
    Pushtips.message0Descriptor = (Descriptors.Descriptor)Pushtips.getDescriptor().getMessageTypes().get(0);
    // Message 0 has the widest table in this file, with twenty names. Name i drives the accessors
    // for field i, so Subcmd pairs with the first declared field and Commontips with the
    // twentieth.
    Pushtips.message0AccessorTable = new GeneratedMessage.FieldAccessorTable(Pushtips.message0Descriptor, new String[] { "Subcmd", "Result", "EchoBuf", "InstId", "Uins", "Offline", "QtOfflineUins", "QtOnlineUins", "AppAddr", "AnchorLoadRes", "GiftPayRes", "ActorTips", "FansLevelUpgrade", "SettingUserLog", "NotifyUserUploadlog", "RoomRecycleTips", "LolEnergyRes", "Markettips", "Activitytips", "Commontips" });
    Pushtips.message1Descriptor = (Descriptors.Descriptor)Pushtips.getDescriptor().getMessageTypes().get(1);
    Pushtips.message1AccessorTable = new GeneratedMessage.FieldAccessorTable(Pushtips.message1Descriptor, new String[] { "Type", "Shape", "PicStamp", "AnchorUin", "Url" });
    Pushtips.message2Descriptor = (Descriptors.Descriptor)Pushtips.getDescriptor().getMessageTypes().get(2);
    Pushtips.message2AccessorTable = new GeneratedMessage.FieldAccessorTable(Pushtips.message2Descriptor, new String[] { "Name", "Color", "FontSize", "Flag" });
    Pushtips.message3Descriptor = (Descriptors.Descriptor)Pushtips.getDescriptor().getMessageTypes().get(3);
    Pushtips.message3AccessorTable = new GeneratedMessage.FieldAccessorTable(Pushtips.message3Descriptor, new String[] { "Type", "Text", "Where", "Action", "Url", "Roomid", "Subroomid" });
    Pushtips.message4Descriptor = (Descriptors.Descriptor)Pushtips.getDescriptor().getMessageTypes().get(4);
    Pushtips.message4AccessorTable = new GeneratedMessage.FieldAccessorTable(Pushtips.message4Descriptor, new String[] { "TipsType", "TipsId", "TipsTitle", "TipsPicture", "TipsName", "TipsContent", "TipsButton", "TipsSeconds" });
    Pushtips.message5Descriptor = (Descriptors.Descriptor)Pushtips.getDescriptor().getMessageTypes().get(5);
    Pushtips.message5AccessorTable = new GeneratedMessage.FieldAccessorTable(Pushtips.message5Descriptor, new String[] { "AppIp", "AppPort" });
    Pushtips.message6Descriptor = (Descriptors.Descriptor)Pushtips.getDescriptor().getMessageTypes().get(6);
    Pushtips.message6AccessorTable = new GeneratedMessage.FieldAccessorTable(Pushtips.message6Descriptor, new String[] { "Timestamp", "Anchoruin", "Anchorname", "AnchorheadUrl", "Roomid", "Subroomid", "Anchorsex", "AliveRoomMode", "ShortRoomId" });
    Pushtips.message7Descriptor = (Descriptors.Descriptor)Pushtips.getDescriptor().getMessageTypes().get(7);
    Pushtips.message7AccessorTable = new GeneratedMessage.FieldAccessorTable(Pushtips.message7Descriptor, new String[] { "MoneyPay", "MoneyLeft" });
    Pushtips.message8Descriptor = (Descriptors.Descriptor)Pushtips.getDescriptor().getMessageTypes().get(8);
    Pushtips.message8AccessorTable = new GeneratedMessage.FieldAccessorTable(Pushtips.message8Descriptor, new String[] { "Actorid", "Roomid", "Subroomid", "Actorurl", "Actorname", "Actortime", "Actorcontent" });
    Pushtips.message9Descriptor = (Descriptors.Descriptor)Pushtips.getDescriptor().getMessageTypes().get(9);
    // Message 9 starts with some of the same names as message 0 (Subcmd, Result, EchoBuf, InstId,
    // Offline). Each table is bound only to its own descriptor, though, so each list follows its
    // own message's field order.
    Pushtips.message9AccessorTable = new GeneratedMessage.FieldAccessorTable(Pushtips.message9Descriptor, new String[] { "Subcmd", "Result", "EchoBuf", "InstId", "Offline", "TestUin", "Version", "Step", "Timestamp", "Markettips", "Mtires", "Updatepush" });
    Pushtips.message10Descriptor = (Descriptors.Descriptor)Pushtips.getDescriptor().getMessageTypes().get(10);
    Pushtips.message10AccessorTable = new GeneratedMessage.FieldAccessorTable(Pushtips.message10Descriptor, new String[] { "Title", "Headurl", "Text", "Buttonleft", "Buttonright", "Staytime", "Titleofcontent" });
    Pushtips.message11Descriptor = (Descriptors.Descriptor)Pushtips.getDescriptor().getMessageTypes().get(11);
    Pushtips.message11AccessorTable = new GeneratedMessage.FieldAccessorTable(Pushtips.message11Descriptor, new String[] { "Contentstr", "Contenturl", "Goroom" });
    Pushtips.message12Descriptor = (Descriptors.Descriptor)Pushtips.getDescriptor().getMessageTypes().get(12);
    Pushtips.message12AccessorTable = new GeneratedMessage.FieldAccessorTable(Pushtips.message12Descriptor, new String[] { "Btnstr", "Btnurl" });
    Pushtips.message13Descriptor = (Descriptors.Descriptor)Pushtips.getDescriptor().getMessageTypes().get(13);
    // A single-name table: SendNum is paired with field 0 of message 13.
    Pushtips.message13AccessorTable = new GeneratedMessage.FieldAccessorTable(Pushtips.message13Descriptor, new String[] { "SendNum" });
    Pushtips.message14Descriptor = (Descriptors.Descriptor)Pushtips.getDescriptor().getMessageTypes().get(14);
    Pushtips.message14AccessorTable = new GeneratedMessage.FieldAccessorTable(Pushtips.message14Descriptor, new String[] { "Ids", "Waittime" });
    Pushtips.message15Descriptor = (Descriptors.Descriptor)Pushtips.getDescriptor().getMessageTypes().get(15);
    Pushtips.message15AccessorTable = new GeneratedMessage.FieldAccessorTable(Pushtips.message15Descriptor, new String[] { "Useruin", "Anchoruin", "Anchorname", "Level", "Score", "BadgeNumLimit", "IsFull", "Rank", "AllRankNum", "IsOut" });
    Pushtips.message16Descriptor = (Descriptors.Descriptor)Pushtips.getDescriptor().getMessageTypes().get(16);
    Pushtips.message16AccessorTable = new GeneratedMessage.FieldAccessorTable(Pushtips.message16Descriptor, new String[] { "Loglevel", "Dumplevel", "Tipsid", "Reportstatus" });
    Pushtips.message17Descriptor = (Descriptors.Descriptor)Pushtips.getDescriptor().getMessageTypes().get(17);
    Pushtips.message17AccessorTable = new GeneratedMessage.FieldAccessorTable(Pushtips.message17Descriptor, new String[] { "Getlogbuf", "Getlogsize", "Getlogtotal", "Timeafterlogin", "Otherlogtype", "Tipsid", "Reportstatus" });
    Pushtips.message18Descriptor = (Descriptors.Descriptor)Pushtips.getDescriptor().getMessageTypes().get(18);
    Pushtips.message18AccessorTable = new GeneratedMessage.FieldAccessorTable(Pushtips.message18Descriptor, new String[] { "Tipsid", "Statuscode" });
    Pushtips.message19Descriptor = (Descriptors.Descriptor)Pushtips.getDescriptor().getMessageTypes().get(19);
    Pushtips.message19AccessorTable = new GeneratedMessage.FieldAccessorTable(Pushtips.message19Descriptor, new String[] { "Roomname", "Url", "Roomid" });
    Pushtips.message20Descriptor = (Descriptors.Descriptor)Pushtips.getDescriptor().getMessageTypes().get(20);
    Pushtips.message20AccessorTable = new GeneratedMessage.FieldAccessorTable(Pushtips.message20Descriptor, new String[] { "Energy" });
    // Index 21 is the last message handled. A further message added to the schema gets no
    // descriptor or table from this method unless a matching pair is added.
    Pushtips.message21Descriptor = (Descriptors.Descriptor)Pushtips.getDescriptor().getMessageTypes().get(21);
    Pushtips.message21AccessorTable = new GeneratedMessage.FieldAccessorTable(Pushtips.message21Descriptor, new String[] { "Name", "Tipscontent", "PicStamp", "Roomid", "Subroomid" });
    // Returning null tells protobuf that this file has no extensions to register.
    return null;
  }
}
