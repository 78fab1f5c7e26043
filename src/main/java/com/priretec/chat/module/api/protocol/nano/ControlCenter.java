/*
 * Wire classes for fetching the API table. GetApisRequest carries the same client, device and user
 * blocks as ApiRequest. GetApisResponse returns a status and a string-to-string apis map. Null
 * sub-messages and a null map are left off the wire, and parsing creates them only when their tag
 * appears.
 */
package com.priretec.chat.module.api.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ControlCenter {

  private ControlCenter() {
  }

  /**
   * All three fields start null; a caller must set each block it wants sent, since null ones are
   * skipped.
   */
  public static final class GetApisRequest extends MessageNano {

    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;

    public GetApisRequest() {
      clear();
    }

    public GetApisRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.clientInfo != null) {
        output.writeMessage(1, this.clientInfo);
      }
      if (this.deviceInfo != null) {
        output.writeMessage(2, this.deviceInfo);
      }
      if (this.userInfo != null) {
        output.writeMessage(3, this.userInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.clientInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInfo);
      }
      if (this.deviceInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.deviceInfo);
      }
      if (this.userInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.userInfo);
      }
      return size;
    }

    @Override
    public GetApisRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // An end-group tag makes parseUnknownField return false. The merge stops there, and
            // MessageNano.mergeFrom then throws.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // Reuses an existing block, so a second occurrence of tag 10 merges into it field by
            // field instead of replacing it.
            if (this.clientInfo == null) {
              this.clientInfo = new VCProto.ClientInfo();
            }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) {
              this.deviceInfo = new VCProto.DeviceInfo();
            }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) {
              this.userInfo = new VCProto.UserInfo();
            }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }

    public static GetApisRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetApisRequest(), data);
    }
  }

  public static final class GetApisResponse extends MessageNano {

    public int status;
    public java.util.Map<String, String> apis;

    public GetApisResponse() {
      clear();
    }

    public GetApisResponse clear() {
      status = 0;
      // apis stays null until a map entry is parsed; readers must handle null, not just an empty
      // map.
      apis = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (this.apis != null) {
        // Each entry goes out as its own field-2 record holding a nested message, with the key as
        // field 1 and the value as field 2.
        InternalNano.serializeMapField(output, this.apis, 2, InternalNano.TYPE_STRING, InternalNano.TYPE_STRING);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.apis != null) {
        // Counted with the same key and value types as the write, so the length prefixes stay
        // consistent.
        size += InternalNano.computeMapFieldSize(this.apis, 2, InternalNano.TYPE_STRING, InternalNano.TYPE_STRING);
      }
      return size;
    }

    @Override
    public GetApisResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      // The factory supplies the map while apis is still null; one lookup serves every entry in
      // this merge.
      MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8 is field 1 as a varint (1 << 3 | 0).
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 18: {
            // Tag 18 is one map entry, and 10 and 18 are the key and value tags inside it. An
            // entry whose key repeats replaces the earlier value.
            this.apis = InternalNano.mergeMapEntry(input, this.apis, mapFactory, InternalNano.TYPE_STRING, InternalNano.TYPE_STRING, null, 10, 18);
            break;
          }
        }
      }
    }

    public static GetApisResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetApisResponse(), data);
    }
  }
}
