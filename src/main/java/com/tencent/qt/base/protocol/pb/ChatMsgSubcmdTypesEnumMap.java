/*
 * Turns a wire number into its ProtocolChatMsg.ChatMsg_subcmd_types constant through valueOf.
 * findValueByNumber hands that same typed result to protobuf's generic enum lookup.
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Internal;

class ChatMsgSubcmdTypesEnumMap implements Internal.EnumLiteMap {
  @Override
  public Internal.EnumLite findValueByNumber(int number) {
    return toChatMsgSubcmdTypes(number);
  }

  public ProtocolChatMsg.ChatMsg_subcmd_types toChatMsgSubcmdTypes(int number) {
    return ProtocolChatMsg.ChatMsg_subcmd_types.valueOf(number);
  }
}
