/*
 * Assigns the ten TDianProtos message types of the built proto file, indexes 0 through 9, to
 * static descriptor fields. It builds a FieldAccessorTable for each one from its camel-case field
 * names. Protobuf calls assignDescriptors once the file is built; the root goes into
 * fileDescriptor, and every lookup then goes through getFileDescriptor(). Several fields carry
 * names that differ from the message they hold, so the index, not the field name, shows which
 * message each table serves.
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Descriptors;

class TDianDescriptorAssigner implements
		Descriptors.FileDescriptor.InternalDescriptorAssigner {
	public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
      TDianProtos.fileDescriptor = root;
      // Index 0 is stored in firstMessageDescriptor, but its table goes into
      // getBalanceReqFieldAccessorTable, with the single UserId field.
      TDianProtos.firstMessageDescriptor = TDianProtos.getFileDescriptor().getMessageTypes().get(0);
      TDianProtos.getBalanceReqFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          TDianProtos.firstMessageDescriptor,
          new java.lang.String[] { "UserId", });
      TDianProtos.getBalanceRspDescriptor =
        TDianProtos.getFileDescriptor().getMessageTypes().get(1);
      TDianProtos.getBalanceRspFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          TDianProtos.getBalanceRspDescriptor,
          new java.lang.String[] { "Result", "UserId", "State", "Balance", "Allin", "Dayout", "Allout", "ExpireTime", "GameId", "AreaId", });
      // Message 2's table goes in the generic fieldAccessorTable field rather than a field named
      // after the message.
      TDianProtos.consumePercentDescriptor =
          TDianProtos.getFileDescriptor().getMessageTypes().get(2);
        TDianProtos.fieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            TDianProtos.consumePercentDescriptor,
            new java.lang.String[] { "Uin", "Percent", });
      TDianProtos.payReqDescriptor =
        TDianProtos.getFileDescriptor().getMessageTypes().get(3);
      TDianProtos.payReqFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          TDianProtos.payReqDescriptor,
          new java.lang.String[] { "UserId", "Amount", "Billno", "Source", "Remark", "Traninfo", "GameId", "AreaId", "ConsumePercent", });
      // This field holds the descriptor for message 4, not a table. It is passed as the descriptor
      // to getPayRspFieldAccessorTable below.
      TDianProtos.consumePercentFieldAccessorTable =
        TDianProtos.getFileDescriptor().getMessageTypes().get(4);
      TDianProtos.getPayRspFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          TDianProtos.consumePercentFieldAccessorTable,
          new java.lang.String[] { "Result", "UserId", "Amount", "Billno", "Allin", });
      TDianProtos.getRefundPayReqDescriptor =
        TDianProtos.getFileDescriptor().getMessageTypes().get(5);
      TDianProtos.fieldAccessorTable2 = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          TDianProtos.getRefundPayReqDescriptor,
          new java.lang.String[] { "UserId", "Source", "Billno", "Remark", "Traninfo", "GameId", "AreaId", });
      TDianProtos.getRefundPayRspDescriptor =
        TDianProtos.getFileDescriptor().getMessageTypes().get(6);
      TDianProtos.getRefundPayRspFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          TDianProtos.getRefundPayRspDescriptor,
          new java.lang.String[] { "Result", "Billno", });
      // Message 7 carries nine names, DstUserId and PortalSeq among them. The table needs them in
      // the same order as the message's fields so the accessors line up.
      TDianProtos.qtSaveReqDescriptor =
        TDianProtos.getFileDescriptor().getMessageTypes().get(7);
      TDianProtos.qtSaveReqFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          TDianProtos.qtSaveReqDescriptor,
          new java.lang.String[] { "UserId", "DstUserId", "Amount", "PortalSeq", "Source", "Remark", "Traninfo", "GameId", "AreaId", });
      TDianProtos.getQtSaveRspDescriptor =
        TDianProtos.getFileDescriptor().getMessageTypes().get(8);
      TDianProtos.fieldAccessorTable3 = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          TDianProtos.getQtSaveRspDescriptor,
          new java.lang.String[] { "Result", "UserId", "Amount", "PortalSeq", "Allin", });
      TDianProtos.broadPayCashAwokeDescriptor =
        TDianProtos.getFileDescriptor().getMessageTypes().get(9);
      // Message 9 is the last index used, so a new message in the proto file needs its own lookup
      // and table after this.
      TDianProtos.broadPayCashAwokeFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          TDianProtos.broadPayCashAwokeDescriptor,
          new java.lang.String[] { "Result", "Uin", "Amount", });
      // Null means no extensions are registered.
      return null;
    }
}
