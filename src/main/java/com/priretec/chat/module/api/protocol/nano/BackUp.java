/*
 * Wire classes for the remote-config record. RemoteConfig carries two URL strings plus repeated
 * XmppMap entries, each pairing oldDomain with newDomain and a port. Each class writes only
 * non-default fields and sizes itself with the same rules. Each parses by switching on wire tags
 * and skips unknown ones; parseFrom decodes a complete byte array.
 */
package com.priretec.chat.module.api.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class BackUp {

  private BackUp() {
  }

  public static final class RemoteConfig extends MessageNano {

    public String ccUrl;
    public String biUrl;
    public XmppMap[] xmppDomain;

    public RemoteConfig() {
      clear();
    }

    public RemoteConfig clear() {
      ccUrl = "";
      biUrl = "";
      xmppDomain = XmppMap.emptyArray();
      // A cachedSize of -1 marks the serialized size as unknown, so the next size query recomputes
      // it.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // String fields must never be null: writeTo and computeSerializedSize both call equals on
      // them.
      if (!this.ccUrl.equals("")) {
        output.writeString(1, this.ccUrl);
      }
      if (!this.biUrl.equals("")) {
        output.writeString(2, this.biUrl);
      }
      // Null slots in xmppDomain are skipped, so fewer entries may reach the wire than the array
      // holds.
      if (this.xmppDomain != null && this.xmppDomain.length > 0) {
        for (int i = 0; i < this.xmppDomain.length; i++) {
          XmppMap element = this.xmppDomain[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Must count exactly what writeTo emits, because writeMessage and getSerializedSize rely on
      // this number for length prefixes.
      int size = super.computeSerializedSize();
      if (!this.ccUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.ccUrl);
      }
      if (!this.biUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.biUrl);
      }
      if (this.xmppDomain != null && this.xmppDomain.length > 0) {
        for (int i = 0; i < this.xmppDomain.length; i++) {
          XmppMap element = this.xmppDomain[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      return size;
    }

    @Override
    public RemoteConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the merge normally.
          case 0:
            return this;
          default: {
            // Unknown fields are skipped and not kept. Only an end-group tag stops the loop here,
            // and MessageNano.mergeFrom then rejects the input.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string.
          case 10: {
            this.ccUrl = input.readString();
            break;
          }
          case 18: {
            this.biUrl = input.readString();
            break;
          }
          case 26: {
            // Counts the run of consecutive tag-26 entries, starting with the one whose tag was
            // just read, then rewinds the input. The count is always at least 1.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.xmppDomain == null ? 0 : this.xmppDomain.length;
            XmppMap[] newArray = new XmppMap[i + arrayLength];
            // Existing entries are kept, so merging appends rather than replaces: two held plus a
            // run of three gives five.
            if (i != 0) {
              java.lang.System.arraycopy(this.xmppDomain, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new XmppMap();
              input.readMessage(newArray[i]);
              // Consumes the next identical tag so that the following readMessage starts at its
              // length prefix. The last element, read after the loop, leaves the following tag to
              // the outer readTag.
              input.readTag();
            }
            newArray[i] = new XmppMap();
            input.readMessage(newArray[i]);
            this.xmppDomain = newArray;
            break;
          }
        }
      }
    }

    public static RemoteConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RemoteConfig(), data);
    }
  }

  public static final class XmppMap extends MessageNano {

    private static volatile XmppMap[] _emptyArray;

    /**
     * Returns one shared zero-length array, built once under the library's lazy-init lock. The
     * volatile field makes the finished array visible to other threads.
     */
    public static XmppMap[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new XmppMap[0];
          }
        }
      }
      return _emptyArray;
    }

    public String oldDomain;
    public String newDomain;
    public int port;

    public XmppMap() {
      clear();
    }

    public XmppMap clear() {
      oldDomain = "";
      newDomain = "";
      port = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.oldDomain.equals("")) {
        output.writeString(1, this.oldDomain);
      }
      if (!this.newDomain.equals("")) {
        output.writeString(2, this.newDomain);
      }
      // A zero port is never written. On parse it stays 0 from clear(), so zero and absent look
      // alike.
      if (this.port != 0) {
        output.writeInt32(3, this.port);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.oldDomain.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.oldDomain);
      }
      if (!this.newDomain.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.newDomain);
      }
      if (this.port != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.port);
      }
      return size;
    }

    @Override
    public XmppMap mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 10: {
            this.oldDomain = input.readString();
            break;
          }
          case 18: {
            this.newDomain = input.readString();
            break;
          }
          case 24: {
            this.port = input.readInt32();
            break;
          }
        }
      }
    }

    public static XmppMap parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new XmppMap(), data);
    }
  }
}
