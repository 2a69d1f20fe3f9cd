/*
 * Turns a serialized protocol buffer schema into a runtime FileDescriptor once, when the class is
 * initialized. The static initializer hands the encoded schema pieces to the protobuf library,
 * which builds the descriptor with no dependencies and passes it to an assigner object. The
 * package-private static descriptor and accessor-table fields are shared state for the message
 * classes in this package. getFileDescriptor exposes the file-level one. Callers need no call
 * order beyond touching the class, because class initialization finishes before any static method
 * returns.
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class ProtocolNewGift {
  /**
   * Private constructor so the class is never instantiated; only its static members are used.
   */
  private ProtocolNewGift() {}

  /**
   * File-level descriptor that getFileDescriptor returns. It is package-private and non-final, so
   * any class in this package can assign it.
   */
  static Descriptors.FileDescriptor descriptor;
  public static Descriptors.FileDescriptor getFileDescriptor() {
    return descriptor;
  }
  /**
   * Package-private slots for twelve message descriptors and their reflection accessor tables,
   * paired by number from 0 to 11. This class only declares them and never writes them itself, so
   * a reader must not assume a slot is filled before the static initializer below has completed.
   */
  static Descriptors.Descriptor messageType0Descriptor;
  static GeneratedMessage.FieldAccessorTable messageType0FieldAccessorTable;
  static Descriptors.Descriptor messageType1Descriptor;
  static GeneratedMessage.FieldAccessorTable messageType1FieldAccessorTable;
  static Descriptors.Descriptor messageType2Descriptor;
  static GeneratedMessage.FieldAccessorTable messageType2FieldAccessorTable;
  static Descriptors.Descriptor messageType3Descriptor;
  static GeneratedMessage.FieldAccessorTable messageType3FieldAccessorTable;
  static Descriptors.Descriptor messageType4Descriptor;
  static GeneratedMessage.FieldAccessorTable messageType4FieldAccessorTable;
  static Descriptors.Descriptor messageType5Descriptor;
  static GeneratedMessage.FieldAccessorTable messageType5FieldAccessorTable;
  static Descriptors.Descriptor messageType6Descriptor;
  static GeneratedMessage.FieldAccessorTable messageType6FieldAccessorTable;
  static Descriptors.Descriptor messageType7Descriptor;
  static GeneratedMessage.FieldAccessorTable messageType7FieldAccessorTable;
  static Descriptors.Descriptor messageType8Descriptor;
  static GeneratedMessage.FieldAccessorTable messageType8FieldAccessorTable;
  static Descriptors.Descriptor messageType9Descriptor;
  static GeneratedMessage.FieldAccessorTable messageType9FieldAccessorTable;
  static Descriptors.Descriptor messageType10Descriptor;
  static GeneratedMessage.FieldAccessorTable messageType10FieldAccessorTable;
  static Descriptors.Descriptor messageType11Descriptor;
  static GeneratedMessage.FieldAccessorTable messageType11FieldAccessorTable;
  static {
    // The serialized schema, split across several string literals because one Java constant has a
    // length limit. The library joins the pieces and turns each char back into one byte, so every
    // octal escape must stay exactly as written; a single altered character makes the schema
    // unparseable.
    String[] descriptorData = {
      "\n\016new_gift.proto\022\017new_gift_protos\"\331\001\n\016Gi" +
      "vePayGiftReq\022\013\n\003uin\030\001 \001(\r\022\017\n\007room_id\030\002 \001" +
      "(\r\022\023\n\013sub_room_id\030\003 \001(\r\022\014\n\004type\030\004 \001(\r\022\017\n" +
      "\007gift_id\030\005 \001(\r\022\020\n\010gift_num\030\006 \001(\r\022\r\n\005styl" +
      "e\030\007 \001(\r\022\017\n\007message\030\010 \001(\014\022\021\n\tuser_name\030\t " +
      "\001(\014\022\016\n\006source\030\n \001(\r\022\017\n\007race_id\030\013 \001(\r\022\017\n\007" +
      "area_id\030\014 \001(\r\"x\n\016GivePayGiftRsp\022\016\n\006resul" +
      "t\030\001 \001(\r\022\013\n\003uin\030\002 \001(\r\022\017\n\007balance\030\003 \001(\r\022\022\n" +
      "\ncontribute\030\004 \001(\r\022\017\n\007room_id\030\005 \001(\r\022\023\n\013su" +
      "b_room_id\030\006 \001(\r\"%\n\tGiftIdReq\022\014\n\004type\030\001 \001",
      "(\r\022\n\n\002id\030\002 \001(\r\"\'\n\tGiftIdRsp\022\016\n\006result\030\001 " +
      "\001(\r\022\n\n\002id\030\002 \001(\r\"i\n\021GiveActiveGiftReq\022\013\n\003" +
      "uin\030\001 \001(\r\022\017\n\007room_id\030\002 \001(\r\022\023\n\013sub_room_i" +
      "d\030\003 \001(\r\022\017\n\007gift_id\030\004 \001(\r\022\020\n\010gift_num\030\005 \001" +
      "(\r\"y\n\021GiveActiveGiftRsp\022\016\n\006result\030\001 \001(\r\022" +
      "\013\n\003uin\030\002 \001(\r\022\017\n\007room_id\030\003 \001(\r\022\023\n\013sub_roo" +
      "m_id\030\004 \001(\r\022\017\n\007gift_id\030\005 \001(\r\022\020\n\010gift_num\030" +
      "\006 \001(\r\"y\n\017GiveFreeGiftReq\022\013\n\003uin\030\001 \001(\r\022\017\n" +
      "\007room_id\030\002 \001(\r\022\023\n\013sub_room_id\030\003 \001(\r\022\020\n\010g" +
      "ift_num\030\004 \001(\r\022\016\n\006source\030\005 \001(\r\022\021\n\tuser_na",
      "me\030\006 \001(\014\"f\n\017GiveFreeGiftRsp\022\016\n\006result\030\001 " +
      "\001(\r\022\013\n\003uin\030\002 \001(\r\022\017\n\007room_id\030\003 \001(\r\022\023\n\013sub" +
      "_room_id\030\004 \001(\r\022\020\n\010gift_num\030\005 \001(\r\"F\n\016GetF" +
      "reeGiftReq\022\017\n\007room_id\030\001 \001(\r\022\023\n\013sub_room_" +
      "id\030\002 \001(\r\022\016\n\006source\030\003 \001(\r\"[\n\016GetFreeGiftR" +
      "sp\022\016\n\006result\030\001 \001(\r\022\017\n\007room_id\030\002 \001(\r\022\023\n\013s" +
      "ub_room_id\030\003 \001(\r\022\023\n\013online_time\030\004 \001(\r\"\370\001" +
      "\n\017GivePayGiftInfo\022\022\n\nanchor_uin\030\001 \001(\r\022\023\n" +
      "\013anchor_name\030\002 \001(\014\022\r\n\005charm\030\003 \001(\r\022\020\n\010use" +
      "r_uin\030\004 \001(\r\022\021\n\tuser_name\030\005 \001(\014\022\017\n\007room_i",
      "d\030\006 \001(\r\022\023\n\013sub_room_id\030\007 \001(\r\022\014\n\004type\030\010 \001" +
      "(\r\022\017\n\007gift_id\030\t \001(\r\022\020\n\010gift_num\030\n \001(\r\022\r\n" +
      "\005style\030\013 \001(\r\022\017\n\007message\030\014 \001(\014\022\021\n\tuser_ty" +
      "pe\030\r \001(\r\"+\n\013UserBalance\022\013\n\003uin\030\001 \001(\r\022\017\n\007" +
      "balance\030\002 \001(\rB2\n\037com.tencent.qt.base.pro" +
      "tocol.pbB\017ProtocolNewGift"
    };
    // The empty dependency array means this schema imports no other proto file. If descriptorData
    // fails to parse or validate, the library throws here, and because this runs in a static
    // initializer the first use of the class fails with ExceptionInInitializerError.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {}, new ProtocolNewGiftDescriptors());
  }
}
