/*
 * Message classes for the app's API traffic. ApiRequest is the one request envelope, holding the
 * client, device and user blocks, a string params map and optional typed payloads. Each
 * ...Response class is a reply that carries an int status as field 1 plus call-specific data; the
 * remaining classes are blocks nested inside those. Every class keeps one pattern: the constructor
 * runs clear() to set defaults, and writeTo emits only non-default fields in ascending field
 * order. computeSerializedSize counts exactly those bytes, and mergeFrom switches on wire tags and
 * skips unknown ones. ProtoConverterFactory builds replies through the public no-argument
 * constructors and merges into them.
 */
package com.priretec.chat.module.api.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class VCProto {

  /**
   * Only a holder for the nested message classes; the private constructor keeps it from being
   * instantiated.
   */
  private VCProto() {
  }

  /**
   * Account block found in MainInfoResponse, IABVerifyResponse, PaymentVerifyResponse and
   * VPBDealResponse, and as a list in AccountServiceResponse. Strings default to "", role to 0 and
   * both sub-accounts to null. Each field is written only when it differs from that default.
   */
  public static final class AccountInfo extends MessageNano {

    private static volatile AccountInfo[] _emptyArray;

    /**
     * Shared zero-length array that list holders use in clear(), so resetting a message allocates
     * nothing. Double-checked locking on InternalNano.LAZY_INIT_LOCK builds it once, and the
     * volatile field makes the finished array visible to every thread. A zero-length array has no
     * slots to change, so one instance serves every message.
     */
    public static AccountInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AccountInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public String jid;
    public String id;
    public String passwd;
    public String phone;
    public int role;
    public UserAccount userAccount;
    public AnchorAccount anchorAccount;

    public AccountInfo() {
      clear();
    }

    public AccountInfo clear() {
      jid = "";
      id = "";
      passwd = "";
      phone = "";
      role = 0;
      // Sub-messages reset to null rather than to empty instances. After a parse, a null
      // userAccount or anchorAccount means the tag never arrived, so callers must check for null.
      userAccount = null;
      anchorAccount = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // String fields must never be null here, because writeTo and computeSerializedSize call
      // equals on them. An empty string is treated as absent.
      if (!this.jid.equals("")) {
        output.writeString(1, this.jid);
      }
      if (!this.id.equals("")) {
        output.writeString(2, this.id);
      }
      if (!this.passwd.equals("")) {
        output.writeString(3, this.passwd);
      }
      if (!this.phone.equals("")) {
        output.writeString(4, this.phone);
      }
      if (this.role != 0) {
        output.writeInt32(5, this.role);
      }
      // writeMessage emits the tag, then the sub-message's serialized size as a length prefix,
      // then its bytes. A non-null but empty UserAccount still costs two bytes: tag 50 and length
      // 0.
      if (this.userAccount != null) {
        output.writeMessage(6, this.userAccount);
      }
      if (this.anchorAccount != null) {
        output.writeMessage(7, this.anchorAccount);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Must count exactly what writeTo emits, since a parent uses this number as the length
      // prefix. Example: jid "abc" alone costs 1 tag byte, 1 length byte and 3 content bytes, so
      // 5.
      int size = super.computeSerializedSize();
      if (!this.jid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.jid);
      }
      if (!this.id.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.id);
      }
      if (!this.passwd.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.passwd);
      }
      if (!this.phone.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.phone);
      }
      if (this.role != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.role);
      }
      if (this.userAccount != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, this.userAccount);
      }
      if (this.anchorAccount != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, this.anchorAccount);
      }
      return size;
    }

    @Override
    public AccountInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag yields 0 at the end of the input, or at the end of this message's slice when
          // it is nested; either ends the merge.
          case 0:
            return this;
          default: {
            // Unknown tags are skipped and their bytes dropped, so undeclared fields are lost if
            // the message is written again. An end-group tag stops the loop instead.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Each case label is the wire tag: the field number shifted left three bits plus the
          // wire type. So 10 is field 1 with type 2, a length-delimited string.
          case 10: {
            this.jid = input.readString();
            break;
          }
          case 18: {
            this.id = input.readString();
            break;
          }
          case 26: {
            this.passwd = input.readString();
            break;
          }
          case 34: {
            this.phone = input.readString();
            break;
          }
          // 40 is field 5 with wire type 0, a varint. A negative role would arrive as ten bytes
          // and still read back as the same int.
          case 40: {
            this.role = input.readInt32();
            break;
          }
          case 50: {
            // An existing sub-message is reused, so repeated occurrences of tag 50 merge into one
            // UserAccount field by field rather than replacing it.
            if (this.userAccount == null) {
              this.userAccount = new UserAccount();
            }
            input.readMessage(this.userAccount);
            break;
          }
          // Tag 58 is field 7 (7 << 3 | 2); anchorAccount merges the same way as userAccount.
          case 58: {
            if (this.anchorAccount == null) {
              this.anchorAccount = new AnchorAccount();
            }
            input.readMessage(this.anchorAccount);
            break;
          }
        }
      }
    }

    /**
     * Parses a complete buffer into a fresh instance. Malformed or truncated data throws
     * InvalidProtocolBufferNanoException, and an empty array yields all defaults.
     */
    public static AccountInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AccountInfo(), data);
    }
  }

  /**
   * Reply holding a status and a list of AccountInfo records under field 2.
   */
  public static final class AccountServiceResponse extends MessageNano {

    public int status;
    public AccountInfo[] accountInfo;

    public AccountServiceResponse() {
      clear();
    }

    public AccountServiceResponse clear() {
      status = 0;
      // Starts as the shared empty array, not null, so callers can read accountInfo.length after
      // clear() without a check.
      accountInfo = AccountInfo.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      // Null slots are skipped, so the number of records on the wire can be smaller than the array
      // length.
      if (this.accountInfo != null && this.accountInfo.length > 0) {
        for (int i = 0; i < this.accountInfo.length; i++) {
          AccountInfo element = this.accountInfo[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.accountInfo != null && this.accountInfo.length > 0) {
        for (int i = 0; i < this.accountInfo.length; i++) {
          AccountInfo element = this.accountInfo[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public AccountServiceResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 18: {
            // Counts how many tag-18 records follow back to back, starting with the one whose tag
            // was just read, then rewinds the input. The count is always at least 1.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.accountInfo == null ? 0 : this.accountInfo.length;
            // Merging appends: with 2 records held and a run of 3 arriving, the new array has 5
            // slots, and the first 2 are copied over.
            AccountInfo[] newArray = new AccountInfo[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.accountInfo, 0, newArray, 0, i);
            }
            // Reads every record of the run but the last, each followed by readTag to consume the
            // next identical tag. In the example, slots 2 and 3 are filled here.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new AccountInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // The last record, slot 4 in the example, is read without taking the next tag; that
            // tag is left for the outer loop's readTag.
            newArray[i] = new AccountInfo();
            input.readMessage(newArray[i]);
            // The field switches to the new array only after the whole run is read. If a read
            // throws, accountInfo still holds the earlier array.
            this.accountInfo = newArray;
            break;
          }
        }
      }
    }

    /**
     * Decodes one reply from a complete buffer; an empty buffer gives status 0 and an empty list.
     */
    public static AccountServiceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AccountServiceResponse(), data);
    }
  }

  /**
   * Reply with a status, an id string and an optional MainEntryInfo. mainEntryInfo stays null when
   * field 3 is absent.
   */
  public static final class ActivityResponse extends MessageNano {

    public int status;
    public String id;
    public MainEntryInfo mainEntryInfo;

    public ActivityResponse() {
      clear();
    }

    public ActivityResponse clear() {
      status = 0;
      id = "";
      mainEntryInfo = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (!this.id.equals("")) {
        output.writeString(2, this.id);
      }
      // Written only when set. An empty MainEntryInfo still goes out as tag 26 with length 0, so
      // non-null and absent stay distinguishable on the wire.
      if (this.mainEntryInfo != null) {
        output.writeMessage(3, this.mainEntryInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (!this.id.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.id);
      }
      if (this.mainEntryInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.mainEntryInfo);
      }
      return size;
    }

    @Override
    public ActivityResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          // Tag 18 is field 2 as a length-delimited string; a second occurrence overwrites the
          // first id.
          case 18: {
            this.id = input.readString();
            break;
          }
          case 26: {
            if (this.mainEntryInfo == null) {
              this.mainEntryInfo = new MainEntryInfo();
            }
            input.readMessage(this.mainEntryInfo);
            break;
          }
        }
      }
    }

    public static ActivityResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ActivityResponse(), data);
    }
  }

  /**
   * Reply carrying a status and one IceBreakInfo under field 2, which is null when the reply omits
   * it.
   */
  public static final class AddIceBreakInfoResponse extends MessageNano {

    public int status;
    public IceBreakInfo iceBreakInfo;

    public AddIceBreakInfoResponse() {
      clear();
    }

    public AddIceBreakInfoResponse clear() {
      status = 0;
      iceBreakInfo = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (this.iceBreakInfo != null) {
        output.writeMessage(2, this.iceBreakInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      // Sized with the nested message's own computeSerializedSize, plus one tag byte and its
      // length prefix.
      if (this.iceBreakInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.iceBreakInfo);
      }
      return size;
    }

    @Override
    public AddIceBreakInfoResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 18: {
            // Created on the first tag 18 and merged into after that.
            if (this.iceBreakInfo == null) {
              this.iceBreakInfo = new IceBreakInfo();
            }
            input.readMessage(this.iceBreakInfo);
            break;
          }
        }
      }
    }

    public static AddIceBreakInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AddIceBreakInfoResponse(), data);
    }
  }

  /**
   * Single-field block holding superstar as field 1. With superstar 0 it serializes to zero bytes,
   * so a parent holding a non-null instance writes only the tag and a zero length.
   */
  public static final class AnchorAccount extends MessageNano {

    public int superstar;

    public AnchorAccount() {
      clear();
    }

    public AnchorAccount clear() {
      superstar = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.superstar != 0) {
        output.writeInt32(1, this.superstar);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Example: superstar 1 costs 2 bytes, tag 8 and value 1. A value of 300 costs 3, since
      // values from 128 to 16383 need two varint bytes.
      if (this.superstar != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.superstar);
      }
      return size;
    }

    @Override
    public AnchorAccount mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 8 is field 1 as a varint; any other encoding of field 1 falls to the default
          // branch and is skipped.
          case 8: {
            this.superstar = input.readInt32();
            break;
          }
        }
      }
    }

    public static AnchorAccount parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorAccount(), data);
    }
  }

  /**
   * Media entry made of two int codes and a url. Each field is left off the wire while it holds 0
   * or "".
   */
  public static final class AnchorCardInfoMedia extends MessageNano {

    public int mediaType;
    public int mediaSource;
    public String url;

    public AnchorCardInfoMedia() {
      clear();
    }

    public AnchorCardInfoMedia clear() {
      mediaType = 0;
      mediaSource = 0;
      url = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.mediaType != 0) {
        output.writeInt32(1, this.mediaType);
      }
      if (this.mediaSource != 0) {
        output.writeInt32(2, this.mediaSource);
      }
      // url must be non-null; an empty url is treated as absent and not written.
      if (!this.url.equals("")) {
        output.writeString(3, this.url);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.mediaType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.mediaType);
      }
      if (this.mediaSource != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.mediaSource);
      }
      if (!this.url.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.url);
      }
      return size;
    }

    @Override
    public AnchorCardInfoMedia mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.mediaType = input.readInt32();
            break;
          }
          // Tag 16 is field 2 with wire type 0 (2 << 3 | 0).
          case 16: {
            this.mediaSource = input.readInt32();
            break;
          }
          case 26: {
            this.url = input.readString();
            break;
          }
        }
      }
    }

    public static AnchorCardInfoMedia parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorCardInfoMedia(), data);
    }
  }

  /**
   * Anchor entry used as the list element of AnchorListGrabResponse and
   * RecommendFriendListResponse: a jid, an optional VCard and two int values.
   */
  public static final class AnchorInfo extends MessageNano {

    private static volatile AnchorInfo[] _emptyArray;

    public static AnchorInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AnchorInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public String jid;
    public VCard vcard;
    public int status;
    public int privateChatPrice;

    public AnchorInfo() {
      clear();
    }

    public AnchorInfo clear() {
      jid = "";
      vcard = null;
      status = 0;
      privateChatPrice = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.jid.equals("")) {
        output.writeString(1, this.jid);
      }
      // vcard is optional; when it is null, nothing is written for field 2 and a parse leaves it
      // null.
      if (this.vcard != null) {
        output.writeMessage(2, this.vcard);
      }
      if (this.status != 0) {
        output.writeInt32(3, this.status);
      }
      if (this.privateChatPrice != 0) {
        output.writeInt32(4, this.privateChatPrice);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.jid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.jid);
      }
      if (this.vcard != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.vcard);
      }
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.status);
      }
      // A privateChatPrice of 0 is never written, so on the receiving side zero and missing both
      // read as 0.
      if (this.privateChatPrice != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.privateChatPrice);
      }
      return size;
    }

    @Override
    public AnchorInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.jid = input.readString();
            break;
          }
          case 18: {
            // Reusing an existing VCard means two tag-18 records merge, and the VCard's repeated
            // albums field then holds both records' albums in order.
            if (this.vcard == null) {
              this.vcard = new VCard();
            }
            input.readMessage(this.vcard);
            break;
          }
          case 24: {
            this.status = input.readInt32();
            break;
          }
          // Tag 32 is field 4 as a varint (4 << 3 | 0).
          case 32: {
            this.privateChatPrice = input.readInt32();
            break;
          }
        }
      }
    }

    public static AnchorInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorInfo(), data);
    }
  }

  /**
   * Reply with two separate AnchorInfo lists, anchorInfo under field 2 and recommendedAnchors
   * under field 3, told apart only by field number.
   */
  public static final class AnchorListGrabResponse extends MessageNano {

    public int status;
    public AnchorInfo[] anchorInfo;
    public AnchorInfo[] recommendedAnchors;

    public AnchorListGrabResponse() {
      clear();
    }

    public AnchorListGrabResponse clear() {
      status = 0;
      anchorInfo = AnchorInfo.emptyArray();
      // Both lists start as the same shared empty array; a merge replaces it with a new array and
      // never writes into it.
      recommendedAnchors = AnchorInfo.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (this.anchorInfo != null && this.anchorInfo.length > 0) {
        for (int i = 0; i < this.anchorInfo.length; i++) {
          AnchorInfo element = this.anchorInfo[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      // Written after all of anchorInfo, so on the wire every field-2 record precedes every
      // field-3 record.
      if (this.recommendedAnchors != null && this.recommendedAnchors.length > 0) {
        for (int i = 0; i < this.recommendedAnchors.length; i++) {
          AnchorInfo element = this.recommendedAnchors[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.anchorInfo != null && this.anchorInfo.length > 0) {
        for (int i = 0; i < this.anchorInfo.length; i++) {
          AnchorInfo element = this.anchorInfo[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if (this.recommendedAnchors != null && this.recommendedAnchors.length > 0) {
        for (int i = 0; i < this.recommendedAnchors.length; i++) {
          AnchorInfo element = this.recommendedAnchors[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      return size;
    }

    @Override
    public AnchorListGrabResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 18: {
            // Only consecutive tag-18 records are counted. If the input interleaves the two lists,
            // say tags 18, 18, 26, 18, then anchorInfo grows by 2 and later by 1, and
            // recommendedAnchors gets 1.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.anchorInfo == null ? 0 : this.anchorInfo.length;
            AnchorInfo[] newArray = new AnchorInfo[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.anchorInfo, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new AnchorInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new AnchorInfo();
            input.readMessage(newArray[i]);
            this.anchorInfo = newArray;
            break;
          }
          case 26: {
            // The same append logic with tag 26 fills recommendedAnchors; order within each list
            // follows the input order.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.recommendedAnchors == null ? 0 : this.recommendedAnchors.length;
            AnchorInfo[] newArray = new AnchorInfo[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.recommendedAnchors, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new AnchorInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new AnchorInfo();
            input.readMessage(newArray[i]);
            this.recommendedAnchors = newArray;
            break;
          }
        }
      }
    }

    /**
     * Decodes one reply; both lists come back empty, not null, when their tags are missing.
     */
    public static AnchorListGrabResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorListGrabResponse(), data);
    }
  }

  /**
   * Reply that declares only a status; everything else the server sends is skipped while parsing.
   */
  public static final class AnchorListHotResponse extends MessageNano {

    public int status;

    public AnchorListHotResponse() {
      clear();
    }

    public AnchorListHotResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Example: status 1 costs 2 bytes (tag 8, value 1). Status 0 costs nothing, and the whole
      // message then serializes to an empty array.
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public AnchorListHotResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // An end-group tag such as 12 (field 1, wire type 4) stops the loop.
            // MessageNano.mergeFrom then rejects the input because the last tag read was not 0.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static AnchorListHotResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorListHotResponse(), data);
    }
  }

  /**
   * Status-only reply. A status of 0 is never written, so a reply with status 0 and one with no
   * status parse the same.
   */
  public static final class AnchorListMatchResponse extends MessageNano {

    public int status;

    public AnchorListMatchResponse() {
      clear();
    }

    public AnchorListMatchResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A negative status is sized as ten varint bytes plus the tag, which matches how writeInt32
      // sign-extends it.
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public AnchorListMatchResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Field 1 sent with another wire type, for example tag 10 as a string, does not match 8.
          // It is skipped, leaving status at 0.
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static AnchorListMatchResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorListMatchResponse(), data);
    }
  }

  /**
   * Status-only reply. Other fields in the payload are discarded during parsing and are not kept
   * for re-serialization.
   */
  public static final class AnchorListNewResponse extends MessageNano {

    public int status;

    public AnchorListNewResponse() {
      clear();
    }

    public AnchorListNewResponse clear() {
      // clear() also lets one instance be reused. Without it, a second mergeFrom would keep the
      // status from the first parse whenever the new data lacks field 1.
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public AnchorListNewResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // If tag 8 appears twice, the later value wins.
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static AnchorListNewResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorListNewResponse(), data);
    }
  }

  /**
   * Status-only reply; parseFrom on an empty byte array returns an instance with status 0.
   */
  public static final class ApplyDeleteAccountResponse extends MessageNano {

    public int status;

    public ApplyDeleteAccountResponse() {
      clear();
    }

    public ApplyDeleteAccountResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Status 200 costs 3 bytes: 1 for the tag and 2 for the value, since it is above 127.
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public ApplyDeleteAccountResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            // The loop only exits through a return, at the end of the input or on an end-group
            // tag.
            break;
          }
        }
      }
    }

    public static ApplyDeleteAccountResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ApplyDeleteAccountResponse(), data);
    }
  }

  /**
   * Reply carrying only a status as field 1.
   */
  public static final class AttributionResponse extends MessageNano {

    public int status;

    public AttributionResponse() {
      clear();
    }

    public AttributionResponse clear() {
      status = 0;
      // The -1 tells getCachedSize that the size must be recomputed before use.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public AttributionResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            // readInt32 reads the varint into an int; a value sent as a 64-bit varint keeps only
            // its low 32 bits.
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static AttributionResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AttributionResponse(), data);
    }
  }

  /**
   * Block nested in MainInfoResponse as field 21: a title, content text and an int countDown.
   */
  public static final class BlockInfo extends MessageNano {

    public String title;
    public String content;
    public int countDown;

    public BlockInfo() {
      clear();
    }

    public BlockInfo clear() {
      title = "";
      content = "";
      countDown = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.title.equals("")) {
        output.writeString(1, this.title);
      }
      if (!this.content.equals("")) {
        output.writeString(2, this.content);
      }
      // A countDown of 0 is not sent, so a reader cannot tell a zero countdown from one that was
      // never set.
      if (this.countDown != 0) {
        output.writeInt32(3, this.countDown);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.title.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
      }
      // Sizing mirrors writeTo field by field. The content string costs its UTF-8 byte length plus
      // a tag and a length prefix, for example 12 bytes for a 10-byte text.
      if (!this.content.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.content);
      }
      if (this.countDown != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.countDown);
      }
      return size;
    }

    @Override
    public BlockInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.title = input.readString();
            break;
          }
          case 18: {
            this.content = input.readString();
            break;
          }
          // Tag 24 is field 3 as a varint.
          case 24: {
            this.countDown = input.readInt32();
            break;
          }
        }
      }
    }

    public static BlockInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BlockInfo(), data);
    }
  }

  /**
   * Status-only reply; no other data is read from the payload.
   */
  public static final class CheckRegisterResponse extends MessageNano {

    public int status;

    public CheckRegisterResponse() {
      clear();
    }

    public CheckRegisterResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Only this one field adds to the size. The whole message is 0, 2 or 3 bytes for statuses of
      // 0, 1 to 127, or 128 to 16383.
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public CheckRegisterResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unknown fields are skipped one at a time by wire type, so length-delimited extras
            // are jumped over whole.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static CheckRegisterResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CheckRegisterResponse(), data);
    }
  }

  /**
   * Another status-only reply with the same layout: field 1, tag 8.
   */
  public static final class CheckWorkInfoResponse extends MessageNano {

    public int status;

    public CheckWorkInfoResponse() {
      clear();
    }

    public CheckWorkInfoResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      // super.writeTo adds whatever the base class writes, and computeSerializedSize starts from
      // the base size, which keeps the two in step.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public CheckWorkInfoResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Reaching default means the tag is not 8. Even a field-1 record with the wrong wire
            // type lands here and is skipped.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static CheckWorkInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CheckWorkInfoResponse(), data);
    }
  }

  /**
   * Client description block. DefaultRequestBuilder sets ApiRequest field 1 from buildClientInfo()
   * on every call, and GetApisRequest carries one too. It holds eight strings and three ints, all
   * defaulting to "" or 0.
   */
  public static final class ClientInfo extends MessageNano {

    public String channel;
    public String pkgName;
    public String signatureMD5;
    public String versionName;
    public int versionCode;
    public String installerPackageName;
    public int userGroupId;
    public String channelNetwork;
    public String channelCampaign;
    public String channelAdGroup;
    public int rechargePrizeAble;

    public ClientInfo() {
      clear();
    }

    public ClientInfo clear() {
      channel = "";
      pkgName = "";
      signatureMD5 = "";
      versionName = "";
      versionCode = 0;
      installerPackageName = "";
      userGroupId = 0;
      channelNetwork = "";
      channelCampaign = "";
      channelAdGroup = "";
      rechargePrizeAble = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // Fields are written in ascending order, 1 through 11. Every string must be non-null,
      // because equals is called on it.
      if (!this.channel.equals("")) {
        output.writeString(1, this.channel);
      }
      if (!this.pkgName.equals("")) {
        output.writeString(2, this.pkgName);
      }
      if (!this.signatureMD5.equals("")) {
        output.writeString(3, this.signatureMD5);
      }
      if (!this.versionName.equals("")) {
        output.writeString(4, this.versionName);
      }
      // versionCode is written only when non-zero, so once parsed, a version code of 0 cannot be
      // told from an unset one.
      if (this.versionCode != 0) {
        output.writeInt32(5, this.versionCode);
      }
      if (!this.installerPackageName.equals("")) {
        output.writeString(6, this.installerPackageName);
      }
      if (this.userGroupId != 0) {
        output.writeInt32(7, this.userGroupId);
      }
      if (!this.channelNetwork.equals("")) {
        output.writeString(8, this.channelNetwork);
      }
      if (!this.channelCampaign.equals("")) {
        output.writeString(9, this.channelCampaign);
      }
      if (!this.channelAdGroup.equals("")) {
        output.writeString(10, this.channelAdGroup);
      }
      if (this.rechargePrizeAble != 0) {
        output.writeInt32(11, this.rechargePrizeAble);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Each string costs one tag byte, a length prefix and its UTF-8 bytes; a 16-byte pkgName
      // adds 18.
      int size = super.computeSerializedSize();
      if (!this.channel.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.channel);
      }
      if (!this.pkgName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.pkgName);
      }
      if (!this.signatureMD5.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.signatureMD5);
      }
      if (!this.versionName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.versionName);
      }
      if (this.versionCode != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.versionCode);
      }
      if (!this.installerPackageName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.installerPackageName);
      }
      if (this.userGroupId != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, this.userGroupId);
      }
      if (!this.channelNetwork.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.channelNetwork);
      }
      if (!this.channelCampaign.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(9, this.channelCampaign);
      }
      if (!this.channelAdGroup.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(10, this.channelAdGroup);
      }
      // rechargePrizeAble is an int field; any non-zero value, negative included, is written and
      // counted.
      if (this.rechargePrizeAble != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(11, this.rechargePrizeAble);
      }
      return size;
    }

    @Override
    public ClientInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.channel = input.readString();
            break;
          }
          case 18: {
            this.pkgName = input.readString();
            break;
          }
          case 26: {
            this.signatureMD5 = input.readString();
            break;
          }
          case 34: {
            this.versionName = input.readString();
            break;
          }
          // Tag 40 is field 5 (versionCode) as a varint.
          case 40: {
            this.versionCode = input.readInt32();
            break;
          }
          // Tag 50 is field 6 (installerPackageName), 6 << 3 | 2.
          case 50: {
            this.installerPackageName = input.readString();
            break;
          }
          // Tag 56 is field 7 (userGroupId) as a varint.
          case 56: {
            this.userGroupId = input.readInt32();
            break;
          }
          case 66: {
            this.channelNetwork = input.readString();
            break;
          }
          case 74: {
            this.channelCampaign = input.readString();
            break;
          }
          case 82: {
            this.channelAdGroup = input.readString();
            break;
          }
          // Tag 88 is field 11 with wire type 0, since 11 << 3 is 88. Fields up to 15 keep
          // one-byte tags.
          case 88: {
            this.rechargePrizeAble = input.readInt32();
            break;
          }
        }
      }
    }

    /**
     * Reads a ClientInfo on its own. Inside ApiRequest or GetApisRequest it is parsed through
     * readMessage instead.
     */
    public static ClientInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ClientInfo(), data);
    }
  }

  /**
   * Wrapper nested in MainInfoResponse as field 4, holding only an optional UpiIntentConfig under
   * field 1.
   */
  public static final class CommonConfig extends MessageNano {

    public UpiIntentConfig upiIntentSchema;

    public CommonConfig() {
      clear();
    }

    public CommonConfig clear() {
      upiIntentSchema = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // When upiIntentSchema is null, nothing is written and the message serializes to zero bytes.
      if (this.upiIntentSchema != null) {
        output.writeMessage(1, this.upiIntentSchema);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.upiIntentSchema != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.upiIntentSchema);
      }
      return size;
    }

    @Override
    public CommonConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            // The UpiIntentConfig is built on the first tag 10 and merged into after that, so its
            // appBlockList accumulates across repeats.
            if (this.upiIntentSchema == null) {
              this.upiIntentSchema = new UpiIntentConfig();
            }
            input.readMessage(this.upiIntentSchema);
            break;
          }
        }
      }
    }

    public static CommonConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CommonConfig(), data);
    }
  }

  /**
   * Status-only reply; the class holds no other state.
   */
  public static final class ConfirmWorkResponse extends MessageNano {

    public int status;

    public ConfirmWorkResponse() {
      clear();
    }

    public ConfirmWorkResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        // Example sizes: status 5 gives 2 bytes; status -1 gives 11, one tag byte plus a ten-byte
        // varint.
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public ConfirmWorkResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            // Status stays 0 when tag 8 is absent, since clear() set it before parsing.
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static ConfirmWorkResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ConfirmWorkResponse(), data);
    }
  }

  /**
   * Status-only reply for this call.
   */
  public static final class DeductionResponse extends MessageNano {

    public int status;

    public DeductionResponse() {
      clear();
    }

    public DeductionResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // Field 1 is the only thing written; with status 0 the output is empty.
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public DeductionResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // parseUnknownField returns true after skipping any ordinary field, so the loop keeps
            // going past extras.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static DeductionResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DeductionResponse(), data);
    }
  }

  /**
   * Status-only reply; only field 1 is declared, so any other data in the payload is skipped.
   */
  public static final class DeleteIceBreakInfoResponse extends MessageNano {

    public int status;

    public DeleteIceBreakInfoResponse() {
      clear();
    }

    public DeleteIceBreakInfoResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        // Varint encoding: status 1 goes out as the bytes 08 01 in hex.
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public DeleteIceBreakInfoResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            // readInt32 accepts a negative status written as a ten-byte varint and restores the
            // same int.
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static DeleteIceBreakInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DeleteIceBreakInfoResponse(), data);
    }
  }

  /**
   * Device description block, field 2 of both ApiRequest and GetApisRequest. It holds fourteen
   * strings, four ints and a float density, and each is left off the wire while it holds "" or 0.
   */
  public static final class DeviceInfo extends MessageNano {

    public String androidId;
    public String deviceCountry;
    public String networkCountry;
    public String configLanguage;
    public String deviceModel;
    public String deviceVendor;
    public String fingerprint;
    public String localLanguage;
    public int sdkInt;
    public String imei;
    public String timezoneId;
    public int timezoneOffset;
    public String osName;
    public String gpCurrency;
    public float density;
    public int screenHeight;
    public int screenWidth;
    public String gaid;
    public String appInstanceId;

    public DeviceInfo() {
      clear();
    }

    public DeviceInfo clear() {
      androidId = "";
      deviceCountry = "";
      networkCountry = "";
      configLanguage = "";
      deviceModel = "";
      deviceVendor = "";
      fingerprint = "";
      localLanguage = "";
      sdkInt = 0;
      imei = "";
      timezoneId = "";
      timezoneOffset = 0;
      osName = "";
      gpCurrency = "";
      // For the 0F default, the writer compares bit patterns, so only positive zero counts as
      // unset.
      density = 0F;
      screenHeight = 0;
      screenWidth = 0;
      gaid = "";
      appInstanceId = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.androidId.equals("")) {
        output.writeString(1, this.androidId);
      }
      if (!this.deviceCountry.equals("")) {
        output.writeString(2, this.deviceCountry);
      }
      if (!this.networkCountry.equals("")) {
        output.writeString(3, this.networkCountry);
      }
      if (!this.configLanguage.equals("")) {
        output.writeString(4, this.configLanguage);
      }
      if (!this.deviceModel.equals("")) {
        output.writeString(5, this.deviceModel);
      }
      if (!this.deviceVendor.equals("")) {
        output.writeString(6, this.deviceVendor);
      }
      if (!this.fingerprint.equals("")) {
        output.writeString(7, this.fingerprint);
      }
      if (!this.localLanguage.equals("")) {
        output.writeString(8, this.localLanguage);
      }
      if (this.sdkInt != 0) {
        output.writeInt32(9, this.sdkInt);
      }
      if (!this.imei.equals("")) {
        output.writeString(10, this.imei);
      }
      if (!this.timezoneId.equals("")) {
        output.writeString(11, this.timezoneId);
      }
      // A negative timezoneOffset is sent as a ten-byte varint after its one-byte tag, 11 bytes in
      // all.
      if (this.timezoneOffset != 0) {
        output.writeInt32(12, this.timezoneOffset);
      }
      if (!this.osName.equals("")) {
        output.writeString(13, this.osName);
      }
      if (!this.gpCurrency.equals("")) {
        output.writeString(14, this.gpCurrency);
      }
      // Compares raw bits rather than values: -0.0F has different bits from 0F and is written.
      // NaN, which equals nothing, is written as well.
      if (java.lang.Float.floatToIntBits(this.density) != java.lang.Float.floatToIntBits(0F)) {
        output.writeFloat(15, this.density);
      }
      // Field 16 needs a two-byte tag: 16 << 3 is 128, which no longer fits in one varint byte.
      if (this.screenHeight != 0) {
        output.writeInt32(16, this.screenHeight);
      }
      if (this.screenWidth != 0) {
        output.writeInt32(17, this.screenWidth);
      }
      if (!this.gaid.equals("")) {
        output.writeString(18, this.gaid);
      }
      if (!this.appInstanceId.equals("")) {
        output.writeString(19, this.appInstanceId);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.androidId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.androidId);
      }
      if (!this.deviceCountry.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.deviceCountry);
      }
      if (!this.networkCountry.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.networkCountry);
      }
      if (!this.configLanguage.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.configLanguage);
      }
      if (!this.deviceModel.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.deviceModel);
      }
      if (!this.deviceVendor.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.deviceVendor);
      }
      if (!this.fingerprint.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.fingerprint);
      }
      if (!this.localLanguage.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.localLanguage);
      }
      if (this.sdkInt != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(9, this.sdkInt);
      }
      if (!this.imei.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(10, this.imei);
      }
      if (!this.timezoneId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(11, this.timezoneId);
      }
      if (this.timezoneOffset != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(12, this.timezoneOffset);
      }
      if (!this.osName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(13, this.osName);
      }
      if (!this.gpCurrency.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(14, this.gpCurrency);
      }
      // computeFloatSize is 1 tag byte plus 4 fixed bytes, 5 in all, whatever the density value.
      if (java.lang.Float.floatToIntBits(this.density) != java.lang.Float.floatToIntBits(0F)) {
        size += CodedOutputByteBufferNano.computeFloatSize(15, this.density);
      }
      // From field 16 on, each field costs one more tag byte; a screenHeight of 1920 costs 2 tag
      // bytes plus 2 value bytes.
      if (this.screenHeight != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(16, this.screenHeight);
      }
      if (this.screenWidth != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(17, this.screenWidth);
      }
      if (!this.gaid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(18, this.gaid);
      }
      if (!this.appInstanceId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(19, this.appInstanceId);
      }
      return size;
    }

    @Override
    public DeviceInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.androidId = input.readString();
            break;
          }
          case 18: {
            this.deviceCountry = input.readString();
            break;
          }
          case 26: {
            this.networkCountry = input.readString();
            break;
          }
          case 34: {
            this.configLanguage = input.readString();
            break;
          }
          case 42: {
            this.deviceModel = input.readString();
            break;
          }
          case 50: {
            this.deviceVendor = input.readString();
            break;
          }
          case 58: {
            this.fingerprint = input.readString();
            break;
          }
          case 66: {
            this.localLanguage = input.readString();
            break;
          }
          case 72: {
            this.sdkInt = input.readInt32();
            break;
          }
          // Tag 82 is field 10 (imei), 10 << 3 | 2.
          case 82: {
            this.imei = input.readString();
            break;
          }
          case 90: {
            this.timezoneId = input.readString();
            break;
          }
          // Tag 96 is field 12 (timezoneOffset) as a varint; readInt32 restores a negative offset
          // from its ten-byte form.
          case 96: {
            this.timezoneOffset = input.readInt32();
            break;
          }
          case 106: {
            this.osName = input.readString();
            break;
          }
          case 114: {
            this.gpCurrency = input.readString();
            break;
          }
          // Tag 125 is field 15 with wire type 5, the fixed 32-bit encoding a float uses: 15 << 3
          // | 5.
          case 125: {
            this.density = input.readFloat();
            break;
          }
          // 128 and 136 are fields 16 and 17 as varints. They arrive as two-byte tags, but readTag
          // returns the whole number.
          case 128: {
            this.screenHeight = input.readInt32();
            break;
          }
          case 136: {
            this.screenWidth = input.readInt32();
            break;
          }
          // 146 is field 18 and 154 is field 19, both length-delimited strings (18 << 3 | 2 and 19
          // << 3 | 2).
          case 146: {
            this.gaid = input.readString();
            break;
          }
          case 154: {
            this.appInstanceId = input.readString();
            break;
          }
        }
      }
    }

    public static DeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DeviceInfo(), data);
    }
  }

  /**
   * Status-only reply; parsing ignores every field but 1.
   */
  public static final class DrawActivityResponse extends MessageNano {

    public int status;

    public DrawActivityResponse() {
      clear();
    }

    public DrawActivityResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Status 127 still fits in one varint byte and 128 needs two, so the size goes from 2 to 3
      // at that boundary.
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public DrawActivityResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static DrawActivityResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DrawActivityResponse(), data);
    }
  }

  /**
   * Status-only reply; nothing besides field 1 is read.
   */
  public static final class DrawPrizeResponse extends MessageNano {

    public int status;

    public DrawPrizeResponse() {
      clear();
    }

    public DrawPrizeResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // Skipped when 0, so serializing a fresh instance yields an empty byte array.
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public DrawPrizeResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            // Field 1 may arrive more than once; the last value is kept.
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static DrawPrizeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new DrawPrizeResponse(), data);
    }
  }

  /**
   * Reply with a status, an enable flag and a list of event name strings under field 3.
   */
  public static final class EventsControlResponse extends MessageNano {

    public int status;
    public boolean enable;
    public String[] events;

    public EventsControlResponse() {
      clear();
    }

    public EventsControlResponse clear() {
      status = 0;
      enable = false;
      // events starts as the library's shared empty string array, not null.
      events = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      // Only true is written: it costs 2 bytes, while false is the default and is left off the
      // wire.
      if (this.enable != false) {
        output.writeBool(2, this.enable);
      }
      if (this.events != null && this.events.length > 0) {
        for (int i = 0; i < this.events.length; i++) {
          String element = this.events[i];
          // Null names are skipped, but an empty string is still written, unlike the single-string
          // fields that treat "" as absent.
          if (element != null) {
            output.writeString(3, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.enable != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.enable);
      }
      if (this.events != null && this.events.length > 0) {
        for (int i = 0; i < this.events.length; i++) {
          String element = this.events[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, element);
          }
        }
      }
      return size;
    }

    @Override
    public EventsControlResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 16: {
            this.enable = input.readBool();
            break;
          }
          case 26: {
            // Counts the back-to-back run of tag-26 strings, including the current one; the run is
            // read without building any sub-message.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.events == null ? 0 : this.events.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.events, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              // readTag here consumes the next identical tag, so readString starts at the length
              // prefix of the following name.
              input.readTag();
            }
            newArray[i] = input.readString();
            this.events = newArray;
            break;
          }
        }
      }
    }

    public static EventsControlResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new EventsControlResponse(), data);
    }
  }

  /**
   * Filter block with one gender string; DefaultRequestBuilder copies a FilterInfo parameter into
   * ApiRequest field 6.
   */
  public static final class FilterInfo extends MessageNano {

    public String gender;

    public FilterInfo() {
      clear();
    }

    public FilterInfo clear() {
      gender = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // An empty gender is not written, so a filter with gender "" still reaches the wire inside
      // ApiRequest as tag 50 with length 0.
      if (!this.gender.equals("")) {
        output.writeString(1, this.gender);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.gender.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.gender);
      }
      return size;
    }

    @Override
    public FilterInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.gender = input.readString();
            break;
          }
        }
      }
    }

    public static FilterInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FilterInfo(), data);
    }
  }

  /**
   * Reply with a status and two flags, isFreeNonMatchCall (field 2) and isFreeMatchCall (field 3).
   */
  public static final class FreeUserInfoV2Response extends MessageNano {

    public int status;
    public boolean isFreeNonMatchCall;
    public boolean isFreeMatchCall;

    public FreeUserInfoV2Response() {
      clear();
    }

    public FreeUserInfoV2Response clear() {
      status = 0;
      isFreeNonMatchCall = false;
      isFreeMatchCall = false;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      // Flags are written only when true, so a reader sees false both when the flag is absent and
      // when it is false.
      if (this.isFreeNonMatchCall != false) {
        output.writeBool(2, this.isFreeNonMatchCall);
      }
      if (this.isFreeMatchCall != false) {
        output.writeBool(3, this.isFreeMatchCall);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.isFreeNonMatchCall != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.isFreeNonMatchCall);
      }
      if (this.isFreeMatchCall != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.isFreeMatchCall);
      }
      return size;
    }

    @Override
    public FreeUserInfoV2Response mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 16: {
            this.isFreeNonMatchCall = input.readBool();
            break;
          }
          // Tag 24 is field 3 as a varint; readBool treats any non-zero varint as true.
          case 24: {
            this.isFreeMatchCall = input.readBool();
            break;
          }
        }
      }
    }

    public static FreeUserInfoV2Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FreeUserInfoV2Response(), data);
    }
  }

  /**
   * Status-only reply; any other data in the payload is skipped, since only field 1 is declared.
   */
  public static final class GameTokenResponse extends MessageNano {

    public int status;

    public GameTokenResponse() {
      clear();
    }

    public GameTokenResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // The only size contribution is the status field; 0 adds nothing.
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public GameTokenResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static GameTokenResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GameTokenResponse(), data);
    }
  }

  /**
   * Status-only reply with field 1 as its single declared field.
   */
  public static final class GetAttributionResultResponse extends MessageNano {

    public int status;

    public GetAttributionResultResponse() {
      clear();
    }

    public GetAttributionResultResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // A status of 300 needs two varint bytes, AC 02 in hex, after the tag byte 08.
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public GetAttributionResultResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            // Reads the varint into status; a stray copy of field 1 later in the input replaces
            // it.
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static GetAttributionResultResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetAttributionResultResponse(), data);
    }
  }

  /**
   * Reply with a status and personal fields: nickName and avatarUrl, each paired with an int
   * status field, plus gender, birthday and aboutMe.
   */
  public static final class GetManualPersonalInfoV2Response extends MessageNano {

    public int status;
    public String nickName;
    public int nickNameStatus;
    public String avatarUrl;
    public int avatarUrlStatus;
    public int gender;
    public String birthday;
    public String aboutMe;

    public GetManualPersonalInfoV2Response() {
      clear();
    }

    public GetManualPersonalInfoV2Response clear() {
      status = 0;
      nickName = "";
      nickNameStatus = 0;
      avatarUrl = "";
      avatarUrlStatus = 0;
      gender = 0;
      birthday = "";
      aboutMe = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (!this.nickName.equals("")) {
        output.writeString(2, this.nickName);
      }
      // nickNameStatus is written only when non-zero, so a reader gets 0 both when the server sent
      // 0 and when it left the field out.
      if (this.nickNameStatus != 0) {
        output.writeInt32(3, this.nickNameStatus);
      }
      if (!this.avatarUrl.equals("")) {
        output.writeString(4, this.avatarUrl);
      }
      if (this.avatarUrlStatus != 0) {
        output.writeInt32(5, this.avatarUrlStatus);
      }
      if (this.gender != 0) {
        output.writeInt32(6, this.gender);
      }
      if (!this.birthday.equals("")) {
        output.writeString(7, this.birthday);
      }
      if (!this.aboutMe.equals("")) {
        output.writeString(8, this.aboutMe);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      // Each string is sized as tag, length prefix and UTF-8 bytes; a 3-character ASCII nickName
      // adds 5.
      if (!this.nickName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.nickName);
      }
      if (this.nickNameStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.nickNameStatus);
      }
      if (!this.avatarUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.avatarUrl);
      }
      if (this.avatarUrlStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.avatarUrlStatus);
      }
      if (this.gender != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.gender);
      }
      if (!this.birthday.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.birthday);
      }
      if (!this.aboutMe.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.aboutMe);
      }
      return size;
    }

    @Override
    public GetManualPersonalInfoV2Response mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 18: {
            this.nickName = input.readString();
            break;
          }
          case 24: {
            this.nickNameStatus = input.readInt32();
            break;
          }
          case 34: {
            this.avatarUrl = input.readString();
            break;
          }
          case 40: {
            this.avatarUrlStatus = input.readInt32();
            break;
          }
          // Tag 48 is field 6 (gender) as a varint. Gender is an int here and in VCard, while
          // FilterInfo keeps it as a string.
          case 48: {
            this.gender = input.readInt32();
            break;
          }
          case 58: {
            this.birthday = input.readString();
            break;
          }
          case 66: {
            this.aboutMe = input.readString();
            break;
          }
        }
      }
    }

    public static GetManualPersonalInfoV2Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetManualPersonalInfoV2Response(), data);
    }
  }

  /**
   * Reply with status, surplusCount and receiveCount as varint fields 1 to 3. f_2 passes it on
   * after logging, treating status 1 as success.
   */
  public static final class GetMatchCountResponse extends MessageNano {

    public int status;
    public int surplusCount;
    public int receiveCount;

    public GetMatchCountResponse() {
      clear();
    }

    public GetMatchCountResponse clear() {
      status = 0;
      surplusCount = 0;
      receiveCount = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      // A surplusCount of 0 is not written, so a parsed reply reads 0 whether the count was zero
      // or missing.
      if (this.surplusCount != 0) {
        output.writeInt32(2, this.surplusCount);
      }
      if (this.receiveCount != 0) {
        output.writeInt32(3, this.receiveCount);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.surplusCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.surplusCount);
      }
      if (this.receiveCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.receiveCount);
      }
      return size;
    }

    @Override
    public GetMatchCountResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          // Tag 16 is field 2 (surplusCount), and tag 24 is field 3 (receiveCount).
          case 16: {
            this.surplusCount = input.readInt32();
            break;
          }
          case 24: {
            this.receiveCount = input.readInt32();
            break;
          }
        }
      }
    }

    public static GetMatchCountResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMatchCountResponse(), data);
    }
  }

  /**
   * Status-only reply; any other payload fields are dropped on parse.
   */
  public static final class GetMigrateCodeResponse extends MessageNano {

    public int status;

    public GetMigrateCodeResponse() {
      clear();
    }

    public GetMigrateCodeResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public GetMigrateCodeResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            // Without tag 8 in the input, status keeps the 0 set by clear().
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static GetMigrateCodeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMigrateCodeResponse(), data);
    }
  }

  /**
   * Reply with a status and a list of OnlineStatusInfo entries under field 2.
   */
  public static final class GetMultiOnlineStatusResponse extends MessageNano {

    public int status;
    public OnlineStatusInfo[] onlineStatusInfo;

    public GetMultiOnlineStatusResponse() {
      clear();
    }

    public GetMultiOnlineStatusResponse clear() {
      status = 0;
      onlineStatusInfo = OnlineStatusInfo.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (this.onlineStatusInfo != null && this.onlineStatusInfo.length > 0) {
        for (int i = 0; i < this.onlineStatusInfo.length; i++) {
          OnlineStatusInfo element = this.onlineStatusInfo[i];
          // Each entry goes out as its own tag-18 record with a length prefix; null slots produce
          // nothing.
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.onlineStatusInfo != null && this.onlineStatusInfo.length > 0) {
        for (int i = 0; i < this.onlineStatusInfo.length; i++) {
          OnlineStatusInfo element = this.onlineStatusInfo[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public GetMultiOnlineStatusResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 18: {
            // The run length includes the record whose tag was just read. So at least one slot is
            // added, and the read after the loop always has a place.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.onlineStatusInfo == null ? 0 : this.onlineStatusInfo.length;
            OnlineStatusInfo[] newArray = new OnlineStatusInfo[i + arrayLength];
            // Copying keeps earlier entries. Parsing into a fresh instance starts from the empty
            // array, so nothing is copied.
            if (i != 0) {
              java.lang.System.arraycopy(this.onlineStatusInfo, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new OnlineStatusInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new OnlineStatusInfo();
            input.readMessage(newArray[i]);
            this.onlineStatusInfo = newArray;
            break;
          }
        }
      }
    }

    public static GetMultiOnlineStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetMultiOnlineStatusResponse(), data);
    }
  }

  /**
   * Reply with a status, an int ownerType and an optional AccountInfo under field 3.
   */
  public static final class IABVerifyResponse extends MessageNano {

    public int status;
    public int ownerType;
    public AccountInfo accountInfo;

    public IABVerifyResponse() {
      clear();
    }

    public IABVerifyResponse clear() {
      status = 0;
      ownerType = 0;
      accountInfo = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (this.ownerType != 0) {
        output.writeInt32(2, this.ownerType);
      }
      // The AccountInfo is written as a nested message, and its own sub-messages are sized
      // recursively through computeMessageSize.
      if (this.accountInfo != null) {
        output.writeMessage(3, this.accountInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.ownerType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.ownerType);
      }
      if (this.accountInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.accountInfo);
      }
      return size;
    }

    @Override
    public IABVerifyResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 16: {
            this.ownerType = input.readInt32();
            break;
          }
          case 26: {
            // Created on the first tag 26 only, so accountInfo stays null when the reply omits it.
            if (this.accountInfo == null) {
              this.accountInfo = new AccountInfo();
            }
            input.readMessage(this.accountInfo);
            break;
          }
        }
      }
    }

    public static IABVerifyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new IABVerifyResponse(), data);
    }
  }

  /**
   * Store-item record listed in MainInfoResponse field 6: a sku string, eight int fields and two
   * floats.
   */
  public static final class IabSku extends MessageNano {

    private static volatile IabSku[] _emptyArray;

    public static IabSku[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new IabSku[0];
          }
        }
      }
      return _emptyArray;
    }

    public String sku;
    public int placement;
    /** Coins the pack gives, and the extra coins it rewards. */
    public int counts;
    public int rewardCounts;
    /** VIP time a subscription gives. */
    public int months;
    public int days;
    /** VIP time the pack rewards. */
    public int rewardVipMonths;
    public int rewardVipDays;
    public int priority;
    /** Fraction off (0.2 for 20%); -1 marks a pack shown with a special badge. */
    public float discount;
    /** Share of the price that purchase logging counts. */
    public float logPurchasediscount;

    public IabSku() {
      clear();
    }

    public IabSku clear() {
      sku = "";
      placement = 0;
      counts = 0;
      rewardCounts = 0;
      months = 0;
      days = 0;
      rewardVipMonths = 0;
      rewardVipDays = 0;
      priority = 0;
      // Both floats default to positive zero, and only exact positive zero counts as unset when
      // writing.
      discount = 0F;
      logPurchasediscount = 0F;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.sku.equals("")) {
        output.writeString(1, this.sku);
      }
      if (this.placement != 0) {
        output.writeInt32(2, this.placement);
      }
      if (this.counts != 0) {
        output.writeInt32(3, this.counts);
      }
      if (this.rewardCounts != 0) {
        output.writeInt32(4, this.rewardCounts);
      }
      if (this.months != 0) {
        output.writeInt32(5, this.months);
      }
      if (this.days != 0) {
        output.writeInt32(6, this.days);
      }
      if (this.rewardVipMonths != 0) {
        output.writeInt32(7, this.rewardVipMonths);
      }
      if (this.rewardVipDays != 0) {
        output.writeInt32(8, this.rewardVipDays);
      }
      if (this.priority != 0) {
        output.writeInt32(9, this.priority);
      }
      // Compares bits: a discount of -1 has bits unlike those of 0F and is written; so is -0.0F,
      // whose bits also differ.
      if (Float.floatToIntBits(this.discount) != Float.floatToIntBits(0F)) {
        output.writeFloat(10, this.discount);
      }
      if (Float.floatToIntBits(this.logPurchasediscount) != Float.floatToIntBits(0F)) {
        output.writeFloat(11, this.logPurchasediscount);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.sku.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.sku);
      }
      if (this.placement != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.placement);
      }
      if (this.counts != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.counts);
      }
      if (this.rewardCounts != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.rewardCounts);
      }
      if (this.months != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.months);
      }
      if (this.days != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.days);
      }
      if (this.rewardVipMonths != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, this.rewardVipMonths);
      }
      if (this.rewardVipDays != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(8, this.rewardVipDays);
      }
      if (this.priority != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(9, this.priority);
      }
      // Each float costs 5 bytes: one tag byte and four fixed bytes.
      if (Float.floatToIntBits(this.discount) != Float.floatToIntBits(0F)) {
        size += CodedOutputByteBufferNano.computeFloatSize(10, this.discount);
      }
      if (Float.floatToIntBits(this.logPurchasediscount) != Float.floatToIntBits(0F)) {
        size += CodedOutputByteBufferNano.computeFloatSize(11, this.logPurchasediscount);
      }
      return size;
    }

    @Override
    public IabSku mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.sku = input.readString();
            break;
          }
          case 16: {
            this.placement = input.readInt32();
            break;
          }
          case 24: {
            this.counts = input.readInt32();
            break;
          }
          case 32: {
            this.rewardCounts = input.readInt32();
            break;
          }
          case 40: {
            this.months = input.readInt32();
            break;
          }
          case 48: {
            this.days = input.readInt32();
            break;
          }
          case 56: {
            this.rewardVipMonths = input.readInt32();
            break;
          }
          case 64: {
            this.rewardVipDays = input.readInt32();
            break;
          }
          case 72: {
            this.priority = input.readInt32();
            break;
          }
          // Tag 85 is field 10 with wire type 5, fixed 32-bit: 10 << 3 | 5.
          case 85: {
            this.discount = input.readFloat();
            break;
          }
          // Tag 93 is field 11 with wire type 5: 11 << 3 | 5.
          case 93: {
            this.logPurchasediscount = input.readFloat();
            break;
          }
        }
      }
    }

    /**
     * Decodes one sku record on its own. MainInfoResponse instead reads each record through
     * readMessage while building iabSkus.
     */
    public static IabSku parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new IabSku(), data);
    }
  }

  /**
   * Settings block nested in MainInfoResponse as field 7: an enable flag and two int limits.
   */
  public static final class IceBreakConfig extends MessageNano {

    public boolean enable;
    public int messageLimit;
    public int dailyRequestLimit;

    public IceBreakConfig() {
      clear();
    }

    public IceBreakConfig clear() {
      enable = false;
      messageLimit = 0;
      dailyRequestLimit = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // enable is first on the wire here, as field 1; false is never written.
      if (this.enable != false) {
        output.writeBool(1, this.enable);
      }
      if (this.messageLimit != 0) {
        output.writeInt32(2, this.messageLimit);
      }
      if (this.dailyRequestLimit != 0) {
        output.writeInt32(3, this.dailyRequestLimit);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.enable != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.enable);
      }
      if (this.messageLimit != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.messageLimit);
      }
      // A dailyRequestLimit of 0 is left out, so 0 and unset read the same after parsing.
      if (this.dailyRequestLimit != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.dailyRequestLimit);
      }
      return size;
    }

    @Override
    public IceBreakConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.enable = input.readBool();
            break;
          }
          case 16: {
            this.messageLimit = input.readInt32();
            break;
          }
          case 24: {
            this.dailyRequestLimit = input.readInt32();
            break;
          }
        }
      }
    }

    public static IceBreakConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new IceBreakConfig(), data);
    }
  }

  /**
   * Ice-break entry with an id, text and an int status. It appears alone in
   * AddIceBreakInfoResponse and as a list in QueryIceBreakInfoResponse.
   */
  public static final class IceBreakInfo extends MessageNano {

    private static volatile IceBreakInfo[] _emptyArray;

    public static IceBreakInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new IceBreakInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public String id;
    public String text;
    public int status;

    public IceBreakInfo() {
      clear();
    }

    public IceBreakInfo clear() {
      id = "";
      text = "";
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.id.equals("")) {
        output.writeString(1, this.id);
      }
      if (!this.text.equals("")) {
        output.writeString(2, this.text);
      }
      // This status is field 3 of the entry, separate from the reply's own status in field 1 of
      // the enclosing response.
      if (this.status != 0) {
        output.writeInt32(3, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.id.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.id);
      }
      if (!this.text.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.text);
      }
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.status);
      }
      return size;
    }

    @Override
    public IceBreakInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 10 is field 1, the id string; an entry whose id reads "" was either sent empty or
          // not sent.
          case 10: {
            this.id = input.readString();
            break;
          }
          case 18: {
            this.text = input.readString();
            break;
          }
          case 24: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static IceBreakInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new IceBreakInfo(), data);
    }
  }

  /**
   * Installed-package record: pkgName, versionCode and versionName. DefaultRequestBuilder passes
   * an InstalledAppInfo[] parameter straight into ApiRequest field 7.
   */
  public static final class InstalledAppInfo extends MessageNano {

    private static volatile InstalledAppInfo[] _emptyArray;

    public static InstalledAppInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new InstalledAppInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public String pkgName;
    public int versionCode;
    public String versionName;

    public InstalledAppInfo() {
      clear();
    }

    public InstalledAppInfo clear() {
      pkgName = "";
      versionCode = 0;
      versionName = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.pkgName.equals("")) {
        output.writeString(1, this.pkgName);
      }
      // A versionCode of 0 is not written; a value such as 1000 costs 3 bytes, the tag plus two
      // varint bytes.
      if (this.versionCode != 0) {
        output.writeInt32(2, this.versionCode);
      }
      if (!this.versionName.equals("")) {
        output.writeString(3, this.versionName);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.pkgName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.pkgName);
      }
      if (this.versionCode != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.versionCode);
      }
      if (!this.versionName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.versionName);
      }
      return size;
    }

    @Override
    public InstalledAppInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.pkgName = input.readString();
            break;
          }
          case 16: {
            this.versionCode = input.readInt32();
            break;
          }
          // Tag 26 is field 3 (versionName) as a string.
          case 26: {
            this.versionName = input.readString();
            break;
          }
        }
      }
    }

    public static InstalledAppInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new InstalledAppInfo(), data);
    }
  }

  /**
   * Config block nested in PaymentChannel as field 5: a uRI string and a list of strings in
   * appBlockList.
   */
  public static final class IntentConfig extends MessageNano {

    public String uRI;
    public String[] appBlockList;

    public IntentConfig() {
      clear();
    }

    public IntentConfig clear() {
      uRI = "";
      // Starts as the library's shared empty string array, so the list is never null after
      // clear().
      appBlockList = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.uRI.equals("")) {
        output.writeString(1, this.uRI);
      }
      if (this.appBlockList != null && this.appBlockList.length > 0) {
        for (int i = 0; i < this.appBlockList.length; i++) {
          String element = this.appBlockList[i];
          // Null entries are skipped, and each non-null entry becomes its own tag-18 record.
          if (element != null) {
            output.writeString(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.uRI.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.uRI);
      }
      if (this.appBlockList != null && this.appBlockList.length > 0) {
        for (int i = 0; i < this.appBlockList.length; i++) {
          String element = this.appBlockList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public IntentConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.uRI = input.readString();
            break;
          }
          case 18: {
            // Counts consecutive tag-18 strings from the current one; the new strings are appended
            // after any held from an earlier merge.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.appBlockList == null ? 0 : this.appBlockList.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.appBlockList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            // The last string of the run is read without consuming a further tag, which leaves the
            // next tag for the outer loop.
            newArray[i] = input.readString();
            this.appBlockList = newArray;
            break;
          }
        }
      }
    }

    public static IntentConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new IntentConfig(), data);
    }
  }

  /**
   * Reply with a status and the logged-in UserInfo, which is null when field 2 is absent.
   */
  public static final class LoginResponse extends MessageNano {

    public int status;
    public UserInfo userInfo;

    public LoginResponse() {
      clear();
    }

    public LoginResponse clear() {
      status = 0;
      userInfo = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      // A non-null UserInfo is always written, even when all its fields are defaults, as tag 18
      // with length 0.
      if (this.userInfo != null) {
        output.writeMessage(2, this.userInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.userInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.userInfo);
      }
      return size;
    }

    @Override
    public LoginResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 18: {
            // Reuses a UserInfo that is already present, so merging two replies combines their
            // user fields instead of taking only the second.
            if (this.userInfo == null) {
              this.userInfo = new UserInfo();
            }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }

    public static LoginResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LoginResponse(), data);
    }
  }

  /**
   * Reply with a status and two boolean flags as fields 2 and 3.
   */
  public static final class LoginTypeResponse extends MessageNano {

    public int status;
    public boolean enableFacebook;
    public boolean enableGoogle;

    public LoginTypeResponse() {
      clear();
    }

    public LoginTypeResponse clear() {
      status = 0;
      enableFacebook = false;
      enableGoogle = false;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (this.enableFacebook != false) {
        output.writeBool(2, this.enableFacebook);
      }
      // Each flag costs 2 bytes when true and nothing when false.
      if (this.enableGoogle != false) {
        output.writeBool(3, this.enableGoogle);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.enableFacebook != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.enableFacebook);
      }
      if (this.enableGoogle != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.enableGoogle);
      }
      return size;
    }

    @Override
    public LoginTypeResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 16: {
            // Tag 16 is field 2 as a varint; any non-zero value reads as true.
            this.enableFacebook = input.readBool();
            break;
          }
          case 24: {
            this.enableGoogle = input.readBool();
            break;
          }
        }
      }
    }

    public static LoginTypeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LoginTypeResponse(), data);
    }
  }

  /**
   * Status-only reply; its empty form is zero bytes long.
   */
  public static final class LogoutResponse extends MessageNano {

    public int status;

    public LogoutResponse() {
      clear();
    }

    public LogoutResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public LogoutResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            // A status of 0 sent explicitly is accepted and gives the same result as leaving it
            // out.
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static LogoutResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LogoutResponse(), data);
    }
  }

  /**
   * Entry block nested in ActivityResponse as field 3, holding five strings: id, url, pageUrl,
   * linkUrl and tag.
   */
  public static final class MainEntryInfo extends MessageNano {

    public String id;
    public String url;
    public String pageUrl;
    public String linkUrl;
    public String tag;

    public MainEntryInfo() {
      clear();
    }

    public MainEntryInfo clear() {
      id = "";
      url = "";
      pageUrl = "";
      linkUrl = "";
      tag = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.id.equals("")) {
        output.writeString(1, this.id);
      }
      if (!this.url.equals("")) {
        output.writeString(2, this.url);
      }
      if (!this.pageUrl.equals("")) {
        output.writeString(3, this.pageUrl);
      }
      if (!this.linkUrl.equals("")) {
        output.writeString(4, this.linkUrl);
      }
      // this.tag is the string field; inside mergeFrom a local int named tag hides it.
      if (!this.tag.equals("")) {
        output.writeString(5, this.tag);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.id.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.id);
      }
      if (!this.url.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.url);
      }
      if (!this.pageUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.pageUrl);
      }
      if (!this.linkUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.linkUrl);
      }
      if (!this.tag.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.tag);
      }
      return size;
    }

    @Override
    public MainEntryInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        // The local tag holds the wire tag read from the input, which is why the field must be
        // reached as this.tag below.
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
            this.id = input.readString();
            break;
          }
          case 18: {
            this.url = input.readString();
            break;
          }
          case 26: {
            this.pageUrl = input.readString();
            break;
          }
          case 34: {
            this.linkUrl = input.readString();
            break;
          }
          case 42: {
            // Tag 42 is field 5 as a string (5 << 3 | 2), stored in the field this.tag.
            this.tag = input.readString();
            break;
          }
        }
      }
    }

    public static MainEntryInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MainEntryInfo(), data);
    }
  }

  /**
   * Large reply with a status and 24 more fields: a server time, account and config blocks, price
   * and limit ints, flags, string lists, and lists of IabSku, MaterialCategory and VPBProp. Fields
   * 16 to 25 use two-byte tags.
   */
  public static final class MainInfoResponse extends MessageNano {

    public int status;
    public long serverTime;
    public AccountInfo accountInfo;
    public CommonConfig commonConfig;
    public String[] detectPkgNames;
    public IabSku[] iabSkus;
    public IceBreakConfig iceBreakConfig;
    public MatchInfo matchInfo;
    public SensitiveInfo sensitiveInfo;
    public WebrtcLogCollectionProperty wLCproperty;
    public RecommendFriendListRuleInfo rule;
    public int freeMsgs;
    public int userFreeCallTime;
    public int matchFilterPrice;
    public String paymentHistoryUrl;
    public boolean manualRechargeEnable;
    public boolean enableCallback;
    public boolean enableShowMatchRegion;
    public int logPurchaseType;
    public String[] logPurchaseBlackList;
    public BlockInfo blockInfo;
    public int requestFriendPrice;
    public MaterialCategory[] materialCategories;
    public int grabDataRefreshTime;
    public VPBProp[] props;

    public MainInfoResponse() {
      clear();
    }

    public MainInfoResponse clear() {
      status = 0;
      // serverTime is a long, and 0L is its unset value.
      serverTime = 0L;
      accountInfo = null;
      commonConfig = null;
      // Lists start as shared empty arrays and sub-messages as null, so list fields never need a
      // null check after clear() but block fields do.
      detectPkgNames = WireFormatNano.EMPTY_STRING_ARRAY;
      iabSkus = IabSku.emptyArray();
      iceBreakConfig = null;
      matchInfo = null;
      sensitiveInfo = null;
      wLCproperty = null;
      rule = null;
      freeMsgs = 0;
      userFreeCallTime = 0;
      matchFilterPrice = 0;
      paymentHistoryUrl = "";
      manualRechargeEnable = false;
      enableCallback = false;
      enableShowMatchRegion = false;
      logPurchaseType = 0;
      logPurchaseBlackList = WireFormatNano.EMPTY_STRING_ARRAY;
      blockInfo = null;
      requestFriendPrice = 0;
      materialCategories = MaterialCategory.emptyArray();
      grabDataRefreshTime = 0;
      props = VPBProp.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      // serverTime uses a 64-bit varint: a value of 1,700,000,000,000 takes 6 bytes after its tag,
      // 7 in all.
      if (this.serverTime != 0L) {
        output.writeInt64(2, this.serverTime);
      }
      if (this.accountInfo != null) {
        output.writeMessage(3, this.accountInfo);
      }
      if (this.commonConfig != null) {
        output.writeMessage(4, this.commonConfig);
      }
      // Each non-null name becomes its own tag-42 record, and the list order is the wire order.
      if (this.detectPkgNames != null && this.detectPkgNames.length > 0) {
        for (int i = 0; i < this.detectPkgNames.length; i++) {
          String element = this.detectPkgNames[i];
          if (element != null) {
            output.writeString(5, element);
          }
        }
      }
      if (this.iabSkus != null && this.iabSkus.length > 0) {
        for (int i = 0; i < this.iabSkus.length; i++) {
          IabSku element = this.iabSkus[i];
          if (element != null) {
            output.writeMessage(6, element);
          }
        }
      }
      if (this.iceBreakConfig != null) {
        output.writeMessage(7, this.iceBreakConfig);
      }
      if (this.matchInfo != null) {
        output.writeMessage(8, this.matchInfo);
      }
      if (this.sensitiveInfo != null) {
        output.writeMessage(9, this.sensitiveInfo);
      }
      if (this.wLCproperty != null) {
        output.writeMessage(10, this.wLCproperty);
      }
      if (this.rule != null) {
        output.writeMessage(11, this.rule);
      }
      if (this.freeMsgs != 0) {
        output.writeInt32(12, this.freeMsgs);
      }
      if (this.userFreeCallTime != 0) {
        output.writeInt32(13, this.userFreeCallTime);
      }
      if (this.matchFilterPrice != 0) {
        output.writeInt32(14, this.matchFilterPrice);
      }
      if (!this.paymentHistoryUrl.equals("")) {
        output.writeString(15, this.paymentHistoryUrl);
      }
      // Fields from 16 on cost two tag bytes: a true manualRechargeEnable takes 3 bytes, the tag
      // bytes 80 01 in hex plus one value byte.
      if (this.manualRechargeEnable != false) {
        output.writeBool(16, this.manualRechargeEnable);
      }
      if (this.enableCallback != false) {
        output.writeBool(17, this.enableCallback);
      }
      if (this.enableShowMatchRegion != false) {
        output.writeBool(18, this.enableShowMatchRegion);
      }
      if (this.logPurchaseType != 0) {
        output.writeInt32(19, this.logPurchaseType);
      }
      if (this.logPurchaseBlackList != null && this.logPurchaseBlackList.length > 0) {
        for (int i = 0; i < this.logPurchaseBlackList.length; i++) {
          String element = this.logPurchaseBlackList[i];
          if (element != null) {
            output.writeString(20, element);
          }
        }
      }
      if (this.blockInfo != null) {
        output.writeMessage(21, this.blockInfo);
      }
      if (this.requestFriendPrice != 0) {
        output.writeInt32(22, this.requestFriendPrice);
      }
      if (this.materialCategories != null && this.materialCategories.length > 0) {
        for (int i = 0; i < this.materialCategories.length; i++) {
          MaterialCategory element = this.materialCategories[i];
          if (element != null) {
            output.writeMessage(23, element);
          }
        }
      }
      if (this.grabDataRefreshTime != 0) {
        output.writeInt32(24, this.grabDataRefreshTime);
      }
      // props is written last, as field 25, with one tag-202 record per non-null VPBProp.
      if (this.props != null && this.props.length > 0) {
        for (int i = 0; i < this.props.length; i++) {
          VPBProp element = this.props[i];
          if (element != null) {
            output.writeMessage(25, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      // computeInt64Size counts the varint of the full long, so large or negative values cost up
      // to 10 bytes.
      if (this.serverTime != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, this.serverTime);
      }
      if (this.accountInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.accountInfo);
      }
      if (this.commonConfig != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, this.commonConfig);
      }
      if (this.detectPkgNames != null && this.detectPkgNames.length > 0) {
        for (int i = 0; i < this.detectPkgNames.length; i++) {
          String element = this.detectPkgNames[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeStringSize(5, element);
          }
        }
      }
      if (this.iabSkus != null && this.iabSkus.length > 0) {
        for (int i = 0; i < this.iabSkus.length; i++) {
          IabSku element = this.iabSkus[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, element);
          }
        }
      }
      if (this.iceBreakConfig != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, this.iceBreakConfig);
      }
      if (this.matchInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(8, this.matchInfo);
      }
      if (this.sensitiveInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(9, this.sensitiveInfo);
      }
      if (this.wLCproperty != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(10, this.wLCproperty);
      }
      // rule is a RecommendFriendListRuleInfo nested as field 11; null adds nothing.
      if (this.rule != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(11, this.rule);
      }
      if (this.freeMsgs != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(12, this.freeMsgs);
      }
      if (this.userFreeCallTime != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(13, this.userFreeCallTime);
      }
      if (this.matchFilterPrice != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(14, this.matchFilterPrice);
      }
      if (!this.paymentHistoryUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(15, this.paymentHistoryUrl);
      }
      if (this.manualRechargeEnable != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(16, this.manualRechargeEnable);
      }
      if (this.enableCallback != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(17, this.enableCallback);
      }
      if (this.enableShowMatchRegion != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(18, this.enableShowMatchRegion);
      }
      if (this.logPurchaseType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(19, this.logPurchaseType);
      }
      if (this.logPurchaseBlackList != null && this.logPurchaseBlackList.length > 0) {
        for (int i = 0; i < this.logPurchaseBlackList.length; i++) {
          String element = this.logPurchaseBlackList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeStringSize(20, element);
          }
        }
      }
      if (this.blockInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(21, this.blockInfo);
      }
      if (this.requestFriendPrice != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(22, this.requestFriendPrice);
      }
      if (this.materialCategories != null && this.materialCategories.length > 0) {
        for (int i = 0; i < this.materialCategories.length; i++) {
          MaterialCategory element = this.materialCategories[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(23, element);
          }
        }
      }
      if (this.grabDataRefreshTime != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(24, this.grabDataRefreshTime);
      }
      if (this.props != null && this.props.length > 0) {
        for (int i = 0; i < this.props.length; i++) {
          VPBProp element = this.props[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(25, element);
          }
        }
      }
      return size;
    }

    @Override
    public MainInfoResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 16: {
            // Tag 16 is field 2 as a varint, read as a full 64-bit value.
            this.serverTime = input.readInt64();
            break;
          }
          case 26: {
            // Tag 26 is field 3; the AccountInfo is created on first sight and merged into on any
            // repeat.
            if (this.accountInfo == null) {
              this.accountInfo = new AccountInfo();
            }
            input.readMessage(this.accountInfo);
            break;
          }
          case 34: {
            if (this.commonConfig == null) {
              this.commonConfig = new CommonConfig();
            }
            input.readMessage(this.commonConfig);
            break;
          }
          case 42: {
            // Tag 42 is field 5, the strings: the run of consecutive names is counted, then read,
            // appending to any names already held.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
            int i = this.detectPkgNames == null ? 0 : this.detectPkgNames.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.detectPkgNames, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            newArray[i] = input.readString();
            this.detectPkgNames = newArray;
            break;
          }
          // Tag 50 is field 6; each IabSku is a new instance that readMessage fills within its
          // length limit.
          case 50: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
            int i = this.iabSkus == null ? 0 : this.iabSkus.length;
            IabSku[] newArray = new IabSku[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.iabSkus, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new IabSku();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new IabSku();
            input.readMessage(newArray[i]);
            this.iabSkus = newArray;
            break;
          }
          case 58: {
            if (this.iceBreakConfig == null) {
              this.iceBreakConfig = new IceBreakConfig();
            }
            input.readMessage(this.iceBreakConfig);
            break;
          }
          case 66: {
            // Tag 66 is field 8 (matchInfo), 8 << 3 | 2, created lazily like the other blocks.
            if (this.matchInfo == null) {
              this.matchInfo = new MatchInfo();
            }
            input.readMessage(this.matchInfo);
            break;
          }
          case 74: {
            if (this.sensitiveInfo == null) {
              this.sensitiveInfo = new SensitiveInfo();
            }
            input.readMessage(this.sensitiveInfo);
            break;
          }
          // Tag 82 is field 10 for wLCproperty; the object is created on first sight and merged
          // into afterwards.
          case 82: {
            if (this.wLCproperty == null) {
              this.wLCproperty = new WebrtcLogCollectionProperty();
            }
            input.readMessage(this.wLCproperty);
            break;
          }
          case 90: {
            if (this.rule == null) {
              this.rule = new RecommendFriendListRuleInfo();
            }
            input.readMessage(this.rule);
            break;
          }
          // Tags 96, 104 and 112 are fields 12, 13 and 14 as varints: freeMsgs, userFreeCallTime
          // and matchFilterPrice.
          case 96: {
            this.freeMsgs = input.readInt32();
            break;
          }
          case 104: {
            this.userFreeCallTime = input.readInt32();
            break;
          }
          case 112: {
            this.matchFilterPrice = input.readInt32();
            break;
          }
          // 122 is field 15 as a string, the last field whose tag fits in one byte.
          case 122: {
            this.paymentHistoryUrl = input.readString();
            break;
          }
          // 128 is field 16 with wire type 0. It arrives as the two bytes 80 01, but readTag
          // returns it as one int.
          case 128: {
            this.manualRechargeEnable = input.readBool();
            break;
          }
          case 136: {
            this.enableCallback = input.readBool();
            break;
          }
          case 144: {
            this.enableShowMatchRegion = input.readBool();
            break;
          }
          case 152: {
            this.logPurchaseType = input.readInt32();
            break;
          }
          // 162 is field 20 (20 << 3 | 2), the logPurchaseBlackList strings, appended like
          // detectPkgNames.
          case 162: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 162);
            int i = this.logPurchaseBlackList == null ? 0 : this.logPurchaseBlackList.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.logPurchaseBlackList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            newArray[i] = input.readString();
            this.logPurchaseBlackList = newArray;
            break;
          }
          // 170 is field 21 (blockInfo) and 176 is field 22 (requestFriendPrice) as a varint.
          case 170: {
            if (this.blockInfo == null) {
              this.blockInfo = new BlockInfo();
            }
            input.readMessage(this.blockInfo);
            break;
          }
          case 176: {
            this.requestFriendPrice = input.readInt32();
            break;
          }
          // 186 is field 23 (23 << 3 | 2), materialCategories; each run builds fresh
          // MaterialCategory objects.
          case 186: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 186);
            int i = this.materialCategories == null ? 0 : this.materialCategories.length;
            MaterialCategory[] newArray = new MaterialCategory[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.materialCategories, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new MaterialCategory();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new MaterialCategory();
            input.readMessage(newArray[i]);
            this.materialCategories = newArray;
            break;
          }
          // 192 is field 24 as a varint (24 << 3 | 0).
          case 192: {
            this.grabDataRefreshTime = input.readInt32();
            break;
          }
          // 202 is field 25 (25 << 3 | 2), the props list of VPBProp records.
          case 202: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 202);
            int i = this.props == null ? 0 : this.props.length;
            VPBProp[] newArray = new VPBProp[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.props, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new VPBProp();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new VPBProp();
            input.readMessage(newArray[i]);
            this.props = newArray;
            break;
          }
        }
      }
    }

    public static MainInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MainInfoResponse(), data);
    }
  }

  /**
   * Reply with a status, an int maintananceStatus, and a title and description string.
   */
  public static final class MaintananceStatusResponse extends MessageNano {

    public int status;
    public int maintananceStatus;
    public String title;
    public String description;

    public MaintananceStatusResponse() {
      clear();
    }

    public MaintananceStatusResponse clear() {
      status = 0;
      maintananceStatus = 0;
      title = "";
      description = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      // maintananceStatus is a separate field 2; it is written only when non-zero, so its zero
      // value never reaches the wire.
      if (this.maintananceStatus != 0) {
        output.writeInt32(2, this.maintananceStatus);
      }
      if (!this.title.equals("")) {
        output.writeString(3, this.title);
      }
      if (!this.description.equals("")) {
        output.writeString(4, this.description);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.maintananceStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.maintananceStatus);
      }
      if (!this.title.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.title);
      }
      if (!this.description.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.description);
      }
      return size;
    }

    @Override
    public MaintananceStatusResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 16: {
            this.maintananceStatus = input.readInt32();
            break;
          }
          // Tag 26 is field 3 (title) and tag 34 is field 4 (description), both strings.
          case 26: {
            this.title = input.readString();
            break;
          }
          case 34: {
            this.description = input.readString();
            break;
          }
        }
      }
    }

    public static MaintananceStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MaintananceStatusResponse(), data);
    }
  }

  /**
   * Match-list entry that can also travel through an Android Parcel by carrying its own protobuf
   * bytes. It holds a jid, an optional VCard, qcVideoUrl, isLikeUser and two ints.
   */
  public static final class MatchAnchorItem extends MessageNano implements android.os.Parcelable {

    /**
     * Rebuilds an item from the byte array written by writeToParcel. A parse failure becomes
     * IllegalArgumentException, so the two methods must keep the same byte-array layout.
     */
    public static final android.os.Parcelable.Creator<MatchAnchorItem> CREATOR = new android.os.Parcelable.Creator<MatchAnchorItem>() {
      @Override
      public MatchAnchorItem createFromParcel(android.os.Parcel in) {
        try {
          return MatchAnchorItem.parseFrom(in.createByteArray());
        } catch (InvalidProtocolBufferNanoException e) {
          throw new IllegalArgumentException(e);
        }
      }

      @Override
      public MatchAnchorItem[] newArray(int size) {
        return new MatchAnchorItem[size];
      }
    };

    @Override
    public int describeContents() {
      // The parcel holds no special contents such as file descriptors, so this returns 0.
      return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
      // Serializes the whole message with toByteArray and stores it as one byte array in the
      // parcel.
      out.writeByteArray(MessageNano.toByteArray(this));
    }

    private static volatile MatchAnchorItem[] _emptyArray;

    public static MatchAnchorItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MatchAnchorItem[0];
          }
        }
      }
      return _emptyArray;
    }

    public String jid;
    public VCard vcard;
    public String qcVideoUrl;
    public boolean isLikeUser;
    public int superstar;
    public int flashChatPrice;

    public MatchAnchorItem() {
      clear();
    }

    public MatchAnchorItem clear() {
      jid = "";
      vcard = null;
      qcVideoUrl = "";
      isLikeUser = false;
      superstar = 0;
      flashChatPrice = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.jid.equals("")) {
        output.writeString(1, this.jid);
      }
      if (this.vcard != null) {
        output.writeMessage(2, this.vcard);
      }
      if (!this.qcVideoUrl.equals("")) {
        output.writeString(3, this.qcVideoUrl);
      }
      // isLikeUser is written only when true, costing 2 bytes.
      if (this.isLikeUser != false) {
        output.writeBool(4, this.isLikeUser);
      }
      if (this.superstar != 0) {
        output.writeInt32(5, this.superstar);
      }
      if (this.flashChatPrice != 0) {
        output.writeInt32(6, this.flashChatPrice);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.jid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.jid);
      }
      if (this.vcard != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.vcard);
      }
      if (!this.qcVideoUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.qcVideoUrl);
      }
      if (this.isLikeUser != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, this.isLikeUser);
      }
      if (this.superstar != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.superstar);
      }
      if (this.flashChatPrice != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.flashChatPrice);
      }
      return size;
    }

    @Override
    public MatchAnchorItem mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.jid = input.readString();
            break;
          }
          case 18: {
            // Tag 18 creates the VCard lazily; later tag-18 records merge into it.
            if (this.vcard == null) {
              this.vcard = new VCard();
            }
            input.readMessage(this.vcard);
            break;
          }
          case 26: {
            this.qcVideoUrl = input.readString();
            break;
          }
          case 32: {
            this.isLikeUser = input.readBool();
            break;
          }
          case 40: {
            this.superstar = input.readInt32();
            break;
          }
          // Tag 48 is field 6 (flashChatPrice) as a varint.
          case 48: {
            this.flashChatPrice = input.readInt32();
            break;
          }
        }
      }
    }

    public static MatchAnchorItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MatchAnchorItem(), data);
    }
  }

  /**
   * Reply with a status and a list of MatchAnchorItem entries under field 2.
   */
  public static final class MatchAnchorListResponse extends MessageNano {

    public int status;
    public MatchAnchorItem[] anchorInfo;

    public MatchAnchorListResponse() {
      clear();
    }

    public MatchAnchorListResponse clear() {
      status = 0;
      anchorInfo = MatchAnchorItem.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (this.anchorInfo != null && this.anchorInfo.length > 0) {
        for (int i = 0; i < this.anchorInfo.length; i++) {
          MatchAnchorItem element = this.anchorInfo[i];
          // Each item is written with its own length prefix, taken from its serialized size.
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.anchorInfo != null && this.anchorInfo.length > 0) {
        for (int i = 0; i < this.anchorInfo.length; i++) {
          MatchAnchorItem element = this.anchorInfo[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public MatchAnchorListResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 18: {
            // The run count covers only consecutive tag-18 records; a later run appends again
            // after the items already read.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.anchorInfo == null ? 0 : this.anchorInfo.length;
            MatchAnchorItem[] newArray = new MatchAnchorItem[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.anchorInfo, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new MatchAnchorItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Reads the final item of the run; its trailing tag is left for the loop's readTag.
            newArray[i] = new MatchAnchorItem();
            input.readMessage(newArray[i]);
            this.anchorInfo = newArray;
            break;
          }
        }
      }
    }

    public static MatchAnchorListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MatchAnchorListResponse(), data);
    }
  }

  /**
   * Match settings nested in MainInfoResponse as field 8: four ints and three flags, fields 1 to
   * 7.
   */
  public static final class MatchInfo extends MessageNano {

    public int remainingTime;
    public int matchTimeOut;
    public boolean isShowAcceptStep;
    public boolean isAutoHangUp;
    public int autoHangUpTime;
    public boolean autoTransformFlashVideo;
    public int matchFlashPrice;

    public MatchInfo() {
      clear();
    }

    public MatchInfo clear() {
      remainingTime = 0;
      matchTimeOut = 0;
      isShowAcceptStep = false;
      isAutoHangUp = false;
      autoHangUpTime = 0;
      autoTransformFlashVideo = false;
      matchFlashPrice = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.remainingTime != 0) {
        output.writeInt32(1, this.remainingTime);
      }
      if (this.matchTimeOut != 0) {
        output.writeInt32(2, this.matchTimeOut);
      }
      if (this.isShowAcceptStep != false) {
        output.writeBool(3, this.isShowAcceptStep);
      }
      if (this.isAutoHangUp != false) {
        output.writeBool(4, this.isAutoHangUp);
      }
      // autoHangUpTime is written on its own test, independent of isAutoHangUp, so either can be
      // set without the other.
      if (this.autoHangUpTime != 0) {
        output.writeInt32(5, this.autoHangUpTime);
      }
      if (this.autoTransformFlashVideo != false) {
        output.writeBool(6, this.autoTransformFlashVideo);
      }
      if (this.matchFlashPrice != 0) {
        output.writeInt32(7, this.matchFlashPrice);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.remainingTime != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.remainingTime);
      }
      if (this.matchTimeOut != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.matchTimeOut);
      }
      if (this.isShowAcceptStep != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.isShowAcceptStep);
      }
      if (this.isAutoHangUp != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, this.isAutoHangUp);
      }
      if (this.autoHangUpTime != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.autoHangUpTime);
      }
      if (this.autoTransformFlashVideo != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(6, this.autoTransformFlashVideo);
      }
      if (this.matchFlashPrice != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, this.matchFlashPrice);
      }
      return size;
    }

    @Override
    public MatchInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.remainingTime = input.readInt32();
            break;
          }
          case 16: {
            this.matchTimeOut = input.readInt32();
            break;
          }
          case 24: {
            this.isShowAcceptStep = input.readBool();
            break;
          }
          // Tag 32 is field 4 (isAutoHangUp), a varint read as a boolean.
          case 32: {
            this.isAutoHangUp = input.readBool();
            break;
          }
          case 40: {
            this.autoHangUpTime = input.readInt32();
            break;
          }
          case 48: {
            this.autoTransformFlashVideo = input.readBool();
            break;
          }
          // Tag 56 is field 7 (matchFlashPrice) as a varint.
          case 56: {
            this.matchFlashPrice = input.readInt32();
            break;
          }
        }
      }
    }

    public static MatchInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MatchInfo(), data);
    }
  }

  /**
   * Reply with a status and an int type as fields 1 and 2.
   */
  public static final class MatchTypeCheckResponse extends MessageNano {

    public int status;
    public int type;

    public MatchTypeCheckResponse() {
      clear();
    }

    public MatchTypeCheckResponse clear() {
      status = 0;
      type = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      // A type of 0 is never written, so a parsed reply reports 0 whether the server sent 0 or
      // nothing.
      if (this.type != 0) {
        output.writeInt32(2, this.type);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
      }
      return size;
    }

    @Override
    public MatchTypeCheckResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          // Tag 16 is field 2 as a varint.
          case 16: {
            this.type = input.readInt32();
            break;
          }
        }
      }
    }

    public static MatchTypeCheckResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MatchTypeCheckResponse(), data);
    }
  }

  /**
   * Material record with id, name, thumbUrl and downloadUrl strings as fields 1 to 4.
   */
  public static final class Material extends MessageNano {

    public String id;
    public String name;
    public String thumbUrl;
    public String downloadUrl;

    public Material() {
      clear();
    }

    public Material clear() {
      id = "";
      name = "";
      thumbUrl = "";
      downloadUrl = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.id.equals("")) {
        output.writeString(1, this.id);
      }
      if (!this.name.equals("")) {
        output.writeString(2, this.name);
      }
      if (!this.thumbUrl.equals("")) {
        output.writeString(3, this.thumbUrl);
      }
      // downloadUrl is written last; an empty one is left out entirely.
      if (!this.downloadUrl.equals("")) {
        output.writeString(4, this.downloadUrl);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.id.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.id);
      }
      if (!this.name.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
      }
      if (!this.thumbUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.thumbUrl);
      }
      if (!this.downloadUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.downloadUrl);
      }
      return size;
    }

    @Override
    public Material mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.id = input.readString();
            break;
          }
          case 18: {
            this.name = input.readString();
            break;
          }
          case 26: {
            this.thumbUrl = input.readString();
            break;
          }
          // Tag 34 is field 4 (downloadUrl), length-delimited: 4 << 3 | 2.
          case 34: {
            this.downloadUrl = input.readString();
            break;
          }
        }
      }
    }

    public static Material parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Material(), data);
    }
  }

  /**
   * Category entry listed in MainInfoResponse field 23: categoryId, categoryIcon and price.
   */
  public static final class MaterialCategory extends MessageNano {

    private static volatile MaterialCategory[] _emptyArray;

    public static MaterialCategory[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MaterialCategory[0];
          }
        }
      }
      return _emptyArray;
    }

    public int categoryId;
    public String categoryIcon;
    public int price;

    public MaterialCategory() {
      clear();
    }

    public MaterialCategory clear() {
      categoryId = 0;
      categoryIcon = "";
      price = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.categoryId != 0) {
        output.writeInt32(1, this.categoryId);
      }
      if (!this.categoryIcon.equals("")) {
        output.writeString(2, this.categoryIcon);
      }
      // A price of 0 is not written; a price of 50 costs 2 bytes.
      if (this.price != 0) {
        output.writeInt32(3, this.price);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.categoryId != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.categoryId);
      }
      if (!this.categoryIcon.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.categoryIcon);
      }
      if (this.price != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.price);
      }
      return size;
    }

    @Override
    public MaterialCategory mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 8 is field 1 (categoryId) as a varint.
          case 8: {
            this.categoryId = input.readInt32();
            break;
          }
          case 18: {
            this.categoryIcon = input.readString();
            break;
          }
          case 24: {
            this.price = input.readInt32();
            break;
          }
        }
      }
    }

    public static MaterialCategory parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MaterialCategory(), data);
    }
  }

  /**
   * Reply with a status and an optional UserInfo, laid out like LoginResponse: field 1 is status
   * and field 2 the user.
   */
  public static final class MigrateResponse extends MessageNano {

    public int status;
    public UserInfo userInfo;

    public MigrateResponse() {
      clear();
    }

    public MigrateResponse clear() {
      status = 0;
      userInfo = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (this.userInfo != null) {
        output.writeMessage(2, this.userInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      // A UserInfo holding only defaults still adds 2 bytes: tag 18 and length 0.
      if (this.userInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.userInfo);
      }
      return size;
    }

    @Override
    public MigrateResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 18: {
            // The UserInfo is created once and merged into on any further tag 18.
            if (this.userInfo == null) {
              this.userInfo = new UserInfo();
            }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }

    public static MigrateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MigrateResponse(), data);
    }
  }

  /**
   * Greeting record with one content string as field 1; it also offers a shared empty array.
   */
  public static final class MsgAutoGreetInfo extends MessageNano {

    private static volatile MsgAutoGreetInfo[] _emptyArray;

    public static MsgAutoGreetInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MsgAutoGreetInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public String content;

    public MsgAutoGreetInfo() {
      clear();
    }

    public MsgAutoGreetInfo clear() {
      content = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // A content of "" is not written, so an empty greeting serializes to zero bytes.
      if (!this.content.equals("")) {
        output.writeString(1, this.content);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.content.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.content);
      }
      return size;
    }

    @Override
    public MsgAutoGreetInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.content = input.readString();
            break;
          }
        }
      }
    }

    public static MsgAutoGreetInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MsgAutoGreetInfo(), data);
    }
  }

  /**
   * Status-only reply; it declares no list field, so any list data in the payload is skipped.
   */
  public static final class MsgAutoGreetListResponse extends MessageNano {

    public int status;

    public MsgAutoGreetListResponse() {
      clear();
    }

    public MsgAutoGreetListResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public MsgAutoGreetListResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Skipping lets replies with extra fields parse, but those fields are gone afterwards.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static MsgAutoGreetListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MsgAutoGreetListResponse(), data);
    }
  }

  /**
   * Reply with a status and an int msgFlag as field 2.
   */
  public static final class MsgAutoGreetReplyResponse extends MessageNano {

    public int status;
    public int msgFlag;

    public MsgAutoGreetReplyResponse() {
      clear();
    }

    public MsgAutoGreetReplyResponse clear() {
      status = 0;
      msgFlag = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      // A msgFlag of 0 is not written; a negative msgFlag would take ten value bytes.
      if (this.msgFlag != 0) {
        output.writeInt32(2, this.msgFlag);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.msgFlag != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.msgFlag);
      }
      return size;
    }

    @Override
    public MsgAutoGreetReplyResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          // Tag 16 is field 2 (msgFlag) as a varint.
          case 16: {
            this.msgFlag = input.readInt32();
            break;
          }
        }
      }
    }

    public static MsgAutoGreetReplyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MsgAutoGreetReplyResponse(), data);
    }
  }

  /**
   * Status-only reply. Compare PaymentChannelsV2Response, which also carries channel records.
   */
  public static final class NewPaymentChannelsResponse extends MessageNano {

    public int status;

    public NewPaymentChannelsResponse() {
      clear();
    }

    public NewPaymentChannelsResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public NewPaymentChannelsResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 8 sets status; every other tag is handled by the default branch.
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static NewPaymentChannelsResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new NewPaymentChannelsResponse(), data);
    }
  }

  /**
   * Status-only reply. Its byte form is empty when status is 0, and 2 bytes for statuses 1 to 127.
   */
  public static final class NewUserRewardResponse extends MessageNano {

    public int status;

    public NewUserRewardResponse() {
      clear();
    }

    public NewUserRewardResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public NewUserRewardResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unknown fields of any wire type are skipped; only an end-group tag makes the skip
            // report false.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static NewUserRewardResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new NewUserRewardResponse(), data);
    }
  }

  /**
   * Per-user online entry listed in GetMultiOnlineStatusResponse: a jid, an int onlineStatus and a
   * long offlineTime.
   */
  public static final class OnlineStatusInfo extends MessageNano {

    private static volatile OnlineStatusInfo[] _emptyArray;

    public static OnlineStatusInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new OnlineStatusInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public String jid;
    public int onlineStatus;
    public long offlineTime;

    public OnlineStatusInfo() {
      clear();
    }

    public OnlineStatusInfo clear() {
      jid = "";
      onlineStatus = 0;
      offlineTime = 0L;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.jid.equals("")) {
        output.writeString(1, this.jid);
      }
      if (this.onlineStatus != 0) {
        output.writeInt32(2, this.onlineStatus);
      }
      // offlineTime is a 64-bit varint and is left out when it is 0L.
      if (this.offlineTime != 0L) {
        output.writeInt64(3, this.offlineTime);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.jid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.jid);
      }
      if (this.onlineStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.onlineStatus);
      }
      // computeInt64Size uses the full long: a value of 1,000,000 costs 3 value bytes plus 1 tag
      // byte.
      if (this.offlineTime != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, this.offlineTime);
      }
      return size;
    }

    @Override
    public OnlineStatusInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.jid = input.readString();
            break;
          }
          case 16: {
            this.onlineStatus = input.readInt32();
            break;
          }
          // Tag 24 is field 3 as a varint, read as a long so that large values are not cut to 32
          // bits.
          case 24: {
            this.offlineTime = input.readInt64();
            break;
          }
        }
      }
    }

    public static OnlineStatusInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new OnlineStatusInfo(), data);
    }
  }

  /**
   * Order record nested in PaymentVerifyResponse as field 4. It is Parcelable and stores its
   * serialized bytes in the parcel. amount is kept as a string, and userId and payTime as longs.
   */
  public static final class OrderDetail extends MessageNano implements android.os.Parcelable {

    /**
     * Parses the byte array written by writeToParcel; InvalidProtocolBufferNanoException becomes
     * IllegalArgumentException.
     */
    public static final android.os.Parcelable.Creator<OrderDetail> CREATOR = new android.os.Parcelable.Creator<OrderDetail>() {
      @Override
      public OrderDetail createFromParcel(android.os.Parcel in) {
        try {
          return OrderDetail.parseFrom(in.createByteArray());
        } catch (InvalidProtocolBufferNanoException e) {
          throw new IllegalArgumentException(e);
        }
      }

      @Override
      public OrderDetail[] newArray(int size) {
        return new OrderDetail[size];
      }
    };

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
      // Writes the full serialized message as one byte array, which createFromParcel reads back
      // with createByteArray.
      out.writeByteArray(MessageNano.toByteArray(this));
    }

    public String orderId;
    public long userId;
    public String amount;
    public String currency;
    public long payTime;

    public OrderDetail() {
      clear();
    }

    public OrderDetail clear() {
      orderId = "";
      userId = 0L;
      amount = "";
      currency = "";
      payTime = 0L;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.orderId.equals("")) {
        output.writeString(1, this.orderId);
      }
      // userId is written as an int64 varint only when non-zero.
      if (this.userId != 0L) {
        output.writeInt64(2, this.userId);
      }
      if (!this.amount.equals("")) {
        output.writeString(3, this.amount);
      }
      if (!this.currency.equals("")) {
        output.writeString(4, this.currency);
      }
      if (this.payTime != 0L) {
        output.writeInt64(5, this.payTime);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.orderId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.orderId);
      }
      if (this.userId != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, this.userId);
      }
      if (!this.amount.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.amount);
      }
      if (!this.currency.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.currency);
      }
      if (this.payTime != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(5, this.payTime);
      }
      return size;
    }

    @Override
    public OrderDetail mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.orderId = input.readString();
            break;
          }
          // Tag 16 is field 2 (userId) as a 64-bit varint.
          case 16: {
            this.userId = input.readInt64();
            break;
          }
          case 26: {
            this.amount = input.readString();
            break;
          }
          case 34: {
            this.currency = input.readString();
            break;
          }
          // Tag 40 is field 5 (payTime) as a 64-bit varint.
          case 40: {
            this.payTime = input.readInt64();
            break;
          }
        }
      }
    }

    public static OrderDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new OrderDetail(), data);
    }
  }

  /**
   * Payment channel record: a type, name, description, icon2, an optional IntentConfig, and a list
   * of backup channels of this same type, so channels can nest.
   */
  public static final class PaymentChannel extends MessageNano {

    private static volatile PaymentChannel[] _emptyArray;

    public static PaymentChannel[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PaymentChannel[0];
          }
        }
      }
      return _emptyArray;
    }

    public int channelType;
    public String channelName;
    public String description;
    public String icon2;
    public IntentConfig intentConfig;
    public PaymentChannel[] backUpChannels;

    public PaymentChannel() {
      clear();
    }

    public PaymentChannel clear() {
      channelType = 0;
      channelName = "";
      description = "";
      icon2 = "";
      intentConfig = null;
      // backUpChannels starts as the shared empty array; nesting depth is whatever the input
      // carries.
      backUpChannels = PaymentChannel.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.channelType != 0) {
        output.writeInt32(1, this.channelType);
      }
      if (!this.channelName.equals("")) {
        output.writeString(2, this.channelName);
      }
      if (!this.description.equals("")) {
        output.writeString(3, this.description);
      }
      if (!this.icon2.equals("")) {
        output.writeString(4, this.icon2);
      }
      if (this.intentConfig != null) {
        output.writeMessage(5, this.intentConfig);
      }
      // Each backup channel is written recursively with its own nested backups. A channel must not
      // contain itself, directly or through its backups, or the recursion would never end.
      if (this.backUpChannels != null && this.backUpChannels.length > 0) {
        for (int i = 0; i < this.backUpChannels.length; i++) {
          PaymentChannel element = this.backUpChannels[i];
          if (element != null) {
            output.writeMessage(6, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.channelType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.channelType);
      }
      if (!this.channelName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.channelName);
      }
      if (!this.description.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.description);
      }
      if (!this.icon2.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.icon2);
      }
      if (this.intentConfig != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, this.intentConfig);
      }
      // Sizing recurses the same way, adding each backup's full nested size under field 6.
      if (this.backUpChannels != null && this.backUpChannels.length > 0) {
        for (int i = 0; i < this.backUpChannels.length; i++) {
          PaymentChannel element = this.backUpChannels[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, element);
          }
        }
      }
      return size;
    }

    @Override
    public PaymentChannel mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.channelType = input.readInt32();
            break;
          }
          case 18: {
            this.channelName = input.readString();
            break;
          }
          case 26: {
            this.description = input.readString();
            break;
          }
          case 34: {
            this.icon2 = input.readString();
            break;
          }
          case 42: {
            // Tag 42 is field 5; the IntentConfig is created on first sight and merged into after
            // that.
            if (this.intentConfig == null) {
              this.intentConfig = new IntentConfig();
            }
            input.readMessage(this.intentConfig);
            break;
          }
          case 50: {
            // Tag 50 is field 6. The run of consecutive backup channels is counted, then each is
            // read into a new PaymentChannel by readMessage, which recurses into this method.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
            int i = this.backUpChannels == null ? 0 : this.backUpChannels.length;
            PaymentChannel[] newArray = new PaymentChannel[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.backUpChannels, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new PaymentChannel();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new PaymentChannel();
            input.readMessage(newArray[i]);
            this.backUpChannels = newArray;
            break;
          }
        }
      }
    }

    public static PaymentChannel parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentChannel(), data);
    }
  }

  /**
   * Status-only reply; unlike PaymentChannelsV2Response, it declares no channel list.
   */
  public static final class PaymentChannelsResponse extends MessageNano {

    public int status;

    public PaymentChannelsResponse() {
      clear();
    }

    public PaymentChannelsResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public PaymentChannelsResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Channel records sent under any other field number fall here and are skipped.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static PaymentChannelsResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentChannelsResponse(), data);
    }
  }

  /**
   * Reply with a status and a list of PaymentChannel records under field 2, each of which may
   * carry its own backups.
   */
  public static final class PaymentChannelsV2Response extends MessageNano {

    public int status;
    public PaymentChannel[] channels;

    public PaymentChannelsV2Response() {
      clear();
    }

    public PaymentChannelsV2Response clear() {
      status = 0;
      channels = PaymentChannel.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (this.channels != null && this.channels.length > 0) {
        for (int i = 0; i < this.channels.length; i++) {
          PaymentChannel element = this.channels[i];
          if (element != null) {
            // Each non-null channel becomes a tag-18 record, and its nested backups go inside its
            // own bytes.
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.channels != null && this.channels.length > 0) {
        for (int i = 0; i < this.channels.length; i++) {
          PaymentChannel element = this.channels[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public PaymentChannelsV2Response mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 18: {
            // Counts the run of consecutive tag-18 channels. Backups nested inside a channel lie
            // within its length-limited bytes and are not counted here.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.channels == null ? 0 : this.channels.length;
            PaymentChannel[] newArray = new PaymentChannel[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.channels, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new PaymentChannel();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new PaymentChannel();
            input.readMessage(newArray[i]);
            this.channels = newArray;
            break;
          }
        }
      }
    }

    public static PaymentChannelsV2Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentChannelsV2Response(), data);
    }
  }

  /**
   * Reply with a status and a token string as field 2.
   */
  public static final class PaymentHistoryTokenResponse extends MessageNano {

    public int status;
    public String token;

    public PaymentHistoryTokenResponse() {
      clear();
    }

    public PaymentHistoryTokenResponse clear() {
      status = 0;
      token = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      // An empty token is not written; after parsing, "" means the token was empty or missing.
      if (!this.token.equals("")) {
        output.writeString(2, this.token);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (!this.token.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.token);
      }
      return size;
    }

    @Override
    public PaymentHistoryTokenResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          // Tag 18 is field 2 as a string; a repeated tag overwrites the token.
          case 18: {
            this.token = input.readString();
            break;
          }
        }
      }
    }

    public static PaymentHistoryTokenResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentHistoryTokenResponse(), data);
    }
  }

  /**
   * Parcelable reply with status, orderId and payUrl. The parcel holds its serialized bytes, so
   * only these three message fields cross it.
   */
  public static final class PaymentOrderResponse extends MessageNano implements android.os.Parcelable {

    /**
     * Rebuilds the reply from the parcel's byte array; corrupt bytes raise
     * IllegalArgumentException rather than returning null.
     */
    public static final android.os.Parcelable.Creator<PaymentOrderResponse> CREATOR = new android.os.Parcelable.Creator<PaymentOrderResponse>() {
      @Override
      public PaymentOrderResponse createFromParcel(android.os.Parcel in) {
        try {
          return PaymentOrderResponse.parseFrom(in.createByteArray());
        } catch (InvalidProtocolBufferNanoException e) {
          throw new IllegalArgumentException(e);
        }
      }

      @Override
      public PaymentOrderResponse[] newArray(int size) {
        return new PaymentOrderResponse[size];
      }
    };

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
      // Pairs with createFromParcel: one byte array holding the full serialized reply.
      out.writeByteArray(MessageNano.toByteArray(this));
    }

    public int status;
    public String orderId;
    public String payUrl;

    public PaymentOrderResponse() {
      clear();
    }

    public PaymentOrderResponse clear() {
      status = 0;
      orderId = "";
      payUrl = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (!this.orderId.equals("")) {
        output.writeString(2, this.orderId);
      }
      // An empty payUrl is left out, so a reader sees "" for both missing and empty.
      if (!this.payUrl.equals("")) {
        output.writeString(3, this.payUrl);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (!this.orderId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.orderId);
      }
      if (!this.payUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.payUrl);
      }
      return size;
    }

    @Override
    public PaymentOrderResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 18: {
            this.orderId = input.readString();
            break;
          }
          // Tag 26 is field 3 (payUrl) as a string.
          case 26: {
            this.payUrl = input.readString();
            break;
          }
        }
      }
    }

    public static PaymentOrderResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentOrderResponse(), data);
    }
  }

  /**
   * Status-only reply; a fresh instance serializes to zero bytes.
   */
  public static final class PaymentReportResponse extends MessageNano {

    public int status;

    public PaymentReportResponse() {
      clear();
    }

    public PaymentReportResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public PaymentReportResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            // Negative statuses arrive as ten-byte varints and read back as the same negative int.
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static PaymentReportResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentReportResponse(), data);
    }
  }

  /**
   * Reply with a status, a payStatus string, an optional AccountInfo and an optional OrderDetail,
   * fields 1 to 4.
   */
  public static final class PaymentVerifyResponse extends MessageNano {

    public int status;
    public String payStatus;
    public AccountInfo accountInfo;
    public OrderDetail orderDetail;

    public PaymentVerifyResponse() {
      clear();
    }

    public PaymentVerifyResponse clear() {
      status = 0;
      payStatus = "";
      accountInfo = null;
      orderDetail = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      // payStatus is a string, separate from the int status, and is left out when it is "".
      if (!this.payStatus.equals("")) {
        output.writeString(2, this.payStatus);
      }
      if (this.accountInfo != null) {
        output.writeMessage(3, this.accountInfo);
      }
      if (this.orderDetail != null) {
        output.writeMessage(4, this.orderDetail);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (!this.payStatus.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.payStatus);
      }
      // Both nested blocks are sized recursively; AccountInfo's own sub-accounts are included in
      // its length.
      if (this.accountInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.accountInfo);
      }
      if (this.orderDetail != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, this.orderDetail);
      }
      return size;
    }

    @Override
    public PaymentVerifyResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 18: {
            this.payStatus = input.readString();
            break;
          }
          case 26: {
            if (this.accountInfo == null) {
              this.accountInfo = new AccountInfo();
            }
            input.readMessage(this.accountInfo);
            break;
          }
          case 34: {
            // Tag 34 is field 4; the OrderDetail is created lazily and merged into on repeats.
            if (this.orderDetail == null) {
              this.orderDetail = new OrderDetail();
            }
            input.readMessage(this.orderDetail);
            break;
          }
        }
      }
    }

    public static PaymentVerifyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PaymentVerifyResponse(), data);
    }
  }

  /**
   * Status-only reply for this call.
   */
  public static final class PhoneBindingResponse extends MessageNano {

    public int status;

    public PhoneBindingResponse() {
      clear();
    }

    public PhoneBindingResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public PhoneBindingResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // The switch is on the full tag, so field 1 with the wrong wire type is not read as
            // status.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static PhoneBindingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PhoneBindingResponse(), data);
    }
  }

  /**
   * Reply with a status and a list of IceBreakInfo entries under field 2.
   */
  public static final class QueryIceBreakInfoResponse extends MessageNano {

    public int status;
    public IceBreakInfo[] iceBreakInfo;

    public QueryIceBreakInfoResponse() {
      clear();
    }

    public QueryIceBreakInfoResponse clear() {
      status = 0;
      iceBreakInfo = IceBreakInfo.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (this.iceBreakInfo != null && this.iceBreakInfo.length > 0) {
        for (int i = 0; i < this.iceBreakInfo.length; i++) {
          IceBreakInfo element = this.iceBreakInfo[i];
          if (element != null) {
            // Each entry costs a tag byte, a length prefix and its own size; entries holding only
            // defaults still cost 2 bytes.
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.iceBreakInfo != null && this.iceBreakInfo.length > 0) {
        for (int i = 0; i < this.iceBreakInfo.length; i++) {
          IceBreakInfo element = this.iceBreakInfo[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public QueryIceBreakInfoResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 18: {
            // Counts the back-to-back tag-18 entries, reads them into fresh IceBreakInfo objects,
            // and appends them.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.iceBreakInfo == null ? 0 : this.iceBreakInfo.length;
            IceBreakInfo[] newArray = new IceBreakInfo[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.iceBreakInfo, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new IceBreakInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new IceBreakInfo();
            input.readMessage(newArray[i]);
            this.iceBreakInfo = newArray;
            break;
          }
        }
      }
    }

    public static QueryIceBreakInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new QueryIceBreakInfoResponse(), data);
    }
  }

  /**
   * Reply with a status and an int remaining as field 2.
   */
  public static final class QueryMatchRemainingResponse extends MessageNano {

    public int status;
    public int remaining;

    public QueryMatchRemainingResponse() {
      clear();
    }

    public QueryMatchRemainingResponse clear() {
      status = 0;
      remaining = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      // A remaining of 0 is not written, so zero and missing both read as 0.
      if (this.remaining != 0) {
        output.writeInt32(2, this.remaining);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.remaining != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.remaining);
      }
      return size;
    }

    @Override
    public QueryMatchRemainingResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          // Tag 16 is field 2 (remaining) as a varint.
          case 16: {
            this.remaining = input.readInt32();
            break;
          }
        }
      }
    }

    public static QueryMatchRemainingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new QueryMatchRemainingResponse(), data);
    }
  }

  /**
   * Status-only reply; no ranking data is declared, so other payload fields are skipped.
   */
  public static final class RankResponse extends MessageNano {

    public int status;

    public RankResponse() {
      clear();
    }

    public RankResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public RankResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // A status that appears twice keeps its last value.
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static RankResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RankResponse(), data);
    }
  }

  /**
   * Status-only reply; a fresh instance and one parsed from an empty array are identical.
   */
  public static final class RatingResponse extends MessageNano {

    public int status;

    public RatingResponse() {
      clear();
    }

    public RatingResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public RatingResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Skipped bytes are gone, so writing this object back produces only field 1.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static RatingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RatingResponse(), data);
    }
  }

  /**
   * Message with no declared fields: it writes nothing, sizes to 0, and its parse skips every
   * field it meets.
   */
  public static final class ReceivedGift extends MessageNano {

    private static volatile ReceivedGift[] _emptyArray;

    public static ReceivedGift[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ReceivedGift[0];
          }
        }
      }
      return _emptyArray;
    }

    public ReceivedGift() {
      clear();
    }

    public ReceivedGift clear() {
      // clear() has no fields to reset and only marks the size unknown.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Returns only the base size, so a nested instance would cost just its tag and a zero
      // length.
      int size = super.computeSerializedSize();
      return size;
    }

    @Override
    public ReceivedGift mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Every tag lands in default; parsing ends at the end of input or on an end-group tag.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static ReceivedGift parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ReceivedGift(), data);
    }
  }

  /**
   * Status-only reply for this call.
   */
  public static final class RechargePrizeResponse extends MessageNano {

    public int status;

    public RechargePrizeResponse() {
      clear();
    }

    public RechargePrizeResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public RechargePrizeResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // parseUnknownField consumes the skipped field's bytes before the loop reads the
              // next tag.
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static RechargePrizeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RechargePrizeResponse(), data);
    }
  }

  /**
   * Parcelable reply with a status and a list of AnchorInfo entries; the parcel stores its
   * serialized bytes.
   */
  public static final class RecommendFriendListResponse extends MessageNano implements android.os.Parcelable {

    /**
     * Decodes from the parcel's byte array; an invalid array turns into IllegalArgumentException.
     */
    public static final android.os.Parcelable.Creator<RecommendFriendListResponse> CREATOR = new android.os.Parcelable.Creator<RecommendFriendListResponse>() {
      @Override
      public RecommendFriendListResponse createFromParcel(android.os.Parcel in) {
        try {
          return RecommendFriendListResponse.parseFrom(in.createByteArray());
        } catch (InvalidProtocolBufferNanoException e) {
          throw new IllegalArgumentException(e);
        }
      }

      @Override
      public RecommendFriendListResponse[] newArray(int size) {
        return new RecommendFriendListResponse[size];
      }
    };

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
      // Writes the whole list as one byte array, so the parcel's size grows with every entry and
      // its VCard.
      out.writeByteArray(MessageNano.toByteArray(this));
    }

    public int status;
    public AnchorInfo[] anchorInfo;

    public RecommendFriendListResponse() {
      clear();
    }

    public RecommendFriendListResponse clear() {
      status = 0;
      anchorInfo = AnchorInfo.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (this.anchorInfo != null && this.anchorInfo.length > 0) {
        for (int i = 0; i < this.anchorInfo.length; i++) {
          AnchorInfo element = this.anchorInfo[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.anchorInfo != null && this.anchorInfo.length > 0) {
        for (int i = 0; i < this.anchorInfo.length; i++) {
          AnchorInfo element = this.anchorInfo[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public RecommendFriendListResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 18: {
            // Run counting, copying and appending work as in the other list replies, with tag 18
            // for field 2.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.anchorInfo == null ? 0 : this.anchorInfo.length;
            AnchorInfo[] newArray = new AnchorInfo[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.anchorInfo, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new AnchorInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new AnchorInfo();
            input.readMessage(newArray[i]);
            this.anchorInfo = newArray;
            break;
          }
        }
      }
    }

    public static RecommendFriendListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RecommendFriendListResponse(), data);
    }
  }

  /**
   * Rule block nested in MainInfoResponse as field 11 (rule), holding a count and an intervalTime.
   */
  public static final class RecommendFriendListRuleInfo extends MessageNano {

    public int count;
    public int intervalTime;

    public RecommendFriendListRuleInfo() {
      clear();
    }

    public RecommendFriendListRuleInfo clear() {
      count = 0;
      intervalTime = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.count != 0) {
        output.writeInt32(1, this.count);
      }
      // An intervalTime of 0 is not written; 60 costs 2 bytes and 600 costs 3.
      if (this.intervalTime != 0) {
        output.writeInt32(2, this.intervalTime);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.count != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.count);
      }
      if (this.intervalTime != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.intervalTime);
      }
      return size;
    }

    @Override
    public RecommendFriendListRuleInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.count = input.readInt32();
            break;
          }
          // Tag 16 is field 2 (intervalTime) as a varint.
          case 16: {
            this.intervalTime = input.readInt32();
            break;
          }
        }
      }
    }

    public static RecommendFriendListRuleInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RecommendFriendListRuleInfo(), data);
    }
  }

  /**
   * Status-only reply; no time field is declared.
   */
  public static final class RecordModificationTimeResponse extends MessageNano {

    public int status;

    public RecordModificationTimeResponse() {
      clear();
    }

    public RecordModificationTimeResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public RecordModificationTimeResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // End-group tags end the loop early; other unknown tags are skipped and parsing goes
            // on.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static RecordModificationTimeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RecordModificationTimeResponse(), data);
    }
  }

  /**
   * Reply with a status and an int remaining, the same layout as QueryMatchRemainingResponse.
   */
  public static final class ReduceCardVideoRemainingResponse extends MessageNano {

    public int status;
    public int remaining;

    public ReduceCardVideoRemainingResponse() {
      clear();
    }

    public ReduceCardVideoRemainingResponse clear() {
      status = 0;
      remaining = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      // remaining is written only when non-zero; a negative count would cost ten value bytes.
      if (this.remaining != 0) {
        output.writeInt32(2, this.remaining);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.remaining != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.remaining);
      }
      return size;
    }

    @Override
    public ReduceCardVideoRemainingResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          // Tag 16 is field 2 (remaining).
          case 16: {
            this.remaining = input.readInt32();
            break;
          }
        }
      }
    }

    public static ReduceCardVideoRemainingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ReduceCardVideoRemainingResponse(), data);
    }
  }

  /**
   * Reply with a status and an int countDown as field 2.
   */
  public static final class RewardResponse extends MessageNano {

    public int status;
    public int countDown;

    public RewardResponse() {
      clear();
    }

    public RewardResponse clear() {
      status = 0;
      countDown = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      // A countDown of 0 is not sent, so a zero countdown and a missing one read the same.
      if (this.countDown != 0) {
        output.writeInt32(2, this.countDown);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.countDown != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.countDown);
      }
      return size;
    }

    @Override
    public RewardResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          // Tag 16 is field 2 (countDown) as a varint.
          case 16: {
            this.countDown = input.readInt32();
            break;
          }
        }
      }
    }

    public static RewardResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RewardResponse(), data);
    }
  }

  /**
   * Status-only reply with field 1 as its only field.
   */
  public static final class RewardSMSAnchorResponse extends MessageNano {

    public int status;

    public RewardSMSAnchorResponse() {
      clear();
    }

    public RewardSMSAnchorResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public RewardSMSAnchorResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Status is read with readInt32; with no tag 8 present, it stays 0.
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static RewardSMSAnchorResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RewardSMSAnchorResponse(), data);
    }
  }

  /**
   * Status-only reply; apart from the int status, it keeps nothing from the payload.
   */
  public static final class RewardSMSStatusResponse extends MessageNano {

    public int status;

    public RewardSMSStatusResponse() {
      clear();
    }

    public RewardSMSStatusResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // The size is the tag byte plus the varint length of status, or 0 when status is 0.
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public RewardSMSStatusResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static RewardSMSStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RewardSMSStatusResponse(), data);
    }
  }

  /**
   * Status-only reply with the same layout as RewardSMSAnchorResponse.
   */
  public static final class RewardSMSUserResponse extends MessageNano {

    public int status;

    public RewardSMSUserResponse() {
      clear();
    }

    public RewardSMSUserResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public RewardSMSUserResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unknown tags go to parseUnknownField, which skips each one by its wire type.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static RewardSMSUserResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RewardSMSUserResponse(), data);
    }
  }

  /**
   * Status-only reply; writing a parsed instance yields only field 1, and any other fields are
   * gone.
   */
  public static final class SMSSyncResponse extends MessageNano {

    public int status;

    public SMSSyncResponse() {
      clear();
    }

    public SMSSyncResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public SMSSyncResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            // Tag 8 overwrites status each time it appears.
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static SMSSyncResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SMSSyncResponse(), data);
    }
  }

  /**
   * Block nested in MainInfoResponse as field 9: an int versionCode, a downloadUrl and a checkSum
   * string.
   */
  public static final class SensitiveInfo extends MessageNano {

    public int versionCode;
    public String downloadUrl;
    public String checkSum;

    public SensitiveInfo() {
      clear();
    }

    public SensitiveInfo clear() {
      versionCode = 0;
      downloadUrl = "";
      checkSum = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // versionCode comes first on the wire as field 1 and is skipped when it is 0.
      if (this.versionCode != 0) {
        output.writeInt32(1, this.versionCode);
      }
      if (!this.downloadUrl.equals("")) {
        output.writeString(2, this.downloadUrl);
      }
      if (!this.checkSum.equals("")) {
        output.writeString(3, this.checkSum);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.versionCode != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.versionCode);
      }
      if (!this.downloadUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.downloadUrl);
      }
      if (!this.checkSum.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.checkSum);
      }
      return size;
    }

    @Override
    public SensitiveInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.versionCode = input.readInt32();
            break;
          }
          case 18: {
            this.downloadUrl = input.readString();
            break;
          }
          // Tag 26 is field 3 (checkSum) as a string.
          case 26: {
            this.checkSum = input.readString();
            break;
          }
        }
      }
    }

    public static SensitiveInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SensitiveInfo(), data);
    }
  }

  /**
   * Field-less message like ReceivedGift: it serializes to nothing and discards every input field.
   */
  public static final class SentGift extends MessageNano {

    private static volatile SentGift[] _emptyArray;

    public static SentGift[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SentGift[0];
          }
        }
      }
      return _emptyArray;
    }

    public SentGift() {
      clear();
    }

    public SentGift clear() {
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Only the base size is counted, since there are no fields.
      int size = super.computeSerializedSize();
      return size;
    }

    @Override
    public SentGift mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // With no cases of its own, every tag is skipped until the input ends.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static SentGift parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SentGift(), data);
    }
  }

  /**
   * Status-only reply; no text field is declared, so any other fields are not read.
   */
  public static final class StoryQuestionTextResponse extends MessageNano {

    public int status;

    public StoryQuestionTextResponse() {
      clear();
    }

    public StoryQuestionTextResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public StoryQuestionTextResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // A stray end-group tag stops the loop and makes MessageNano.mergeFrom throw.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static StoryQuestionTextResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StoryQuestionTextResponse(), data);
    }
  }

  /**
   * Tab record with a title string and a key string, fields 1 and 2.
   */
  public static final class TabInfo extends MessageNano {

    public String title;
    public String key;

    public TabInfo() {
      clear();
    }

    public TabInfo clear() {
      title = "";
      key = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.title.equals("")) {
        output.writeString(1, this.title);
      }
      // An empty key is left out; the title is written first when present.
      if (!this.key.equals("")) {
        output.writeString(2, this.key);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.title.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
      }
      if (!this.key.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.key);
      }
      return size;
    }

    @Override
    public TabInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.title = input.readString();
            break;
          }
          // Tag 18 is field 2 (key) as a string.
          case 18: {
            this.key = input.readString();
            break;
          }
        }
      }
    }

    public static TabInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TabInfo(), data);
    }
  }

  /**
   * Reply with a status and translatedText as field 2.
   */
  public static final class TranslateResponse extends MessageNano {

    public int status;
    public String translatedText;

    public TranslateResponse() {
      clear();
    }

    public TranslateResponse clear() {
      status = 0;
      translatedText = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      // An empty translatedText is not written. Its UTF-8 byte length sets the size, so non-ASCII
      // text costs more bytes than it has characters.
      if (!this.translatedText.equals("")) {
        output.writeString(2, this.translatedText);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (!this.translatedText.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.translatedText);
      }
      return size;
    }

    @Override
    public TranslateResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          // Tag 18 is field 2 as a string, decoded from UTF-8 by readString.
          case 18: {
            this.translatedText = input.readString();
            break;
          }
        }
      }
    }

    public static TranslateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TranslateResponse(), data);
    }
  }

  /**
   * Price block used as the value type of UnitPriceResponse's map: msgChatPrice, privateChatPrice
   * and flashChatPrice as fields 1 to 3.
   */
  public static final class UnitPrice extends MessageNano {

    public int msgChatPrice;
    public int privateChatPrice;
    public int flashChatPrice;

    public UnitPrice() {
      clear();
    }

    public UnitPrice clear() {
      msgChatPrice = 0;
      privateChatPrice = 0;
      flashChatPrice = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.msgChatPrice != 0) {
        output.writeInt32(1, this.msgChatPrice);
      }
      if (this.privateChatPrice != 0) {
        output.writeInt32(2, this.privateChatPrice);
      }
      // A zero price is not written, so an all-zero UnitPrice serializes to nothing.
      if (this.flashChatPrice != 0) {
        output.writeInt32(3, this.flashChatPrice);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.msgChatPrice != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.msgChatPrice);
      }
      if (this.privateChatPrice != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.privateChatPrice);
      }
      if (this.flashChatPrice != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.flashChatPrice);
      }
      return size;
    }

    @Override
    public UnitPrice mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.msgChatPrice = input.readInt32();
            break;
          }
          case 16: {
            this.privateChatPrice = input.readInt32();
            break;
          }
          // Tag 24 is field 3 (flashChatPrice) as a varint.
          case 24: {
            this.flashChatPrice = input.readInt32();
            break;
          }
        }
      }
    }

    public static UnitPrice parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UnitPrice(), data);
    }
  }

  /**
   * Reply with a status and a map from string keys to UnitPrice blocks under field 2.
   */
  public static final class UnitPriceResponse extends MessageNano {

    public int status;
    public java.util.Map<String, UnitPrice> unitPrices;

    public UnitPriceResponse() {
      clear();
    }

    public UnitPriceResponse clear() {
      status = 0;
      // unitPrices stays null until an entry is parsed; readers must allow for null, not only for
      // an empty map.
      unitPrices = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (this.unitPrices != null) {
        // Each entry is written as a field-2 record containing a nested message, with the key as
        // field 1 and the UnitPrice as field 2.
        InternalNano.serializeMapField(output, this.unitPrices, 2, InternalNano.TYPE_STRING, InternalNano.TYPE_MESSAGE);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.unitPrices != null) {
        // Sized with the same key and value types as the write, so nested length prefixes agree.
        size += InternalNano.computeMapFieldSize(this.unitPrices, 2, InternalNano.TYPE_STRING, InternalNano.TYPE_MESSAGE);
      }
      return size;
    }

    @Override
    public UnitPriceResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      // Fetched once per merge; it supplies the map the first time an entry arrives.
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 18: {
            // A new UnitPrice is made for every entry, so entries never share one value object. 10
            // and 18 are the key and value tags inside the entry, and a repeated key replaces the
            // earlier value.
            this.unitPrices = InternalNano.mergeMapEntry(input, this.unitPrices, mapFactory, InternalNano.TYPE_STRING, InternalNano.TYPE_MESSAGE, new UnitPrice(), 10, 18);
            break;
          }
        }
      }
    }

    public static UnitPriceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UnitPriceResponse(), data);
    }
  }

  /**
   * Status-only reply; as with the others, tag 8 is the only tag read.
   */
  public static final class UnlockPrivateResponse extends MessageNano {

    public int status;

    public UnlockPrivateResponse() {
      clear();
    }

    public UnlockPrivateResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public UnlockPrivateResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            // A value of 2,000,000 needs three varint bytes, so the message would be 4 bytes long.
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static UnlockPrivateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UnlockPrivateResponse(), data);
    }
  }

  /**
   * Status-only reply; unlike GetManualPersonalInfoV2Response, it carries no personal fields.
   */
  public static final class UpdateManualPersonalInfoV2Response extends MessageNano {

    public int status;

    public UpdateManualPersonalInfoV2Response() {
      clear();
    }

    public UpdateManualPersonalInfoV2Response clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public UpdateManualPersonalInfoV2Response mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Every field but 1 is skipped here.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static UpdateManualPersonalInfoV2Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateManualPersonalInfoV2Response(), data);
    }
  }

  /**
   * Status-only reply with one varint field.
   */
  public static final class UpdateResponse extends MessageNano {

    public int status;

    public UpdateResponse() {
      clear();
    }

    public UpdateResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // Written only when non-zero; a zero status produces an empty message.
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public UpdateResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static UpdateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateResponse(), data);
    }
  }

  /**
   * Status-only reply; no VCard field is declared.
   */
  public static final class UpdateVCardResponse extends MessageNano {

    public int status;

    public UpdateVCardResponse() {
      clear();
    }

    public UpdateVCardResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public UpdateVCardResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            // A missing status leaves the 0 from clear().
            break;
          }
        }
      }
    }

    public static UpdateVCardResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpdateVCardResponse(), data);
    }
  }

  /**
   * Block nested in CommonConfig as field 1: an upiIntentSchema string and an appBlockList of
   * strings. CommonConfig's field holding this block is also named upiIntentSchema.
   */
  public static final class UpiIntentConfig extends MessageNano {

    public String upiIntentSchema;
    public String[] appBlockList;

    public UpiIntentConfig() {
      clear();
    }

    public UpiIntentConfig clear() {
      upiIntentSchema = "";
      // appBlockList starts as the shared empty string array, so it is never null after clear().
      appBlockList = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.upiIntentSchema.equals("")) {
        output.writeString(1, this.upiIntentSchema);
      }
      if (this.appBlockList != null && this.appBlockList.length > 0) {
        for (int i = 0; i < this.appBlockList.length; i++) {
          String element = this.appBlockList[i];
          if (element != null) {
            // Each non-null entry is its own tag-18 record, and empty strings are still written.
            output.writeString(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.upiIntentSchema.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.upiIntentSchema);
      }
      if (this.appBlockList != null && this.appBlockList.length > 0) {
        for (int i = 0; i < this.appBlockList.length; i++) {
          String element = this.appBlockList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public UpiIntentConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.upiIntentSchema = input.readString();
            break;
          }
          case 18: {
            // Counts consecutive tag-18 strings from the current one, then appends them after
            // those already held.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.appBlockList == null ? 0 : this.appBlockList.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.appBlockList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            newArray[i] = input.readString();
            this.appBlockList = newArray;
            break;
          }
        }
      }
    }

    public static UpiIntentConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UpiIntentConfig(), data);
    }
  }

  /**
   * Status-only reply; only field 1 is read or written.
   */
  public static final class UploadVideoResponse extends MessageNano {

    public int status;

    public UploadVideoResponse() {
      clear();
    }

    public UploadVideoResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Status 1 gives a size of 2; status 0 gives 0.
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public UploadVideoResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static UploadVideoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UploadVideoResponse(), data);
    }
  }

  /**
   * Account balances and flags, nested in AccountInfo field 6 and UserInfo field 5: gemsBalance as
   * a long, three booleans, a list of ints in purchasedEmojis, and an int freeMsgsBalance.
   */
  public static final class UserAccount extends MessageNano {

    public long gemsBalance;
    public boolean paid;
    public boolean isVip;
    public boolean isLifetimeVip;
    public int[] purchasedEmojis;
    public int freeMsgsBalance;

    public UserAccount() {
      clear();
    }

    public UserAccount clear() {
      gemsBalance = 0L;
      paid = false;
      isVip = false;
      isLifetimeVip = false;
      // purchasedEmojis starts as the library's shared empty int array, never null after clear().
      purchasedEmojis = WireFormatNano.EMPTY_INT_ARRAY;
      freeMsgsBalance = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // gemsBalance is an int64 varint written only when non-zero; 100000 costs 3 value bytes.
      if (this.gemsBalance != 0L) {
        output.writeInt64(1, this.gemsBalance);
      }
      if (this.paid != false) {
        output.writeBool(2, this.paid);
      }
      if (this.isVip != false) {
        output.writeBool(3, this.isVip);
      }
      if (this.isLifetimeVip != false) {
        output.writeBool(4, this.isLifetimeVip);
      }
      if (this.purchasedEmojis != null && this.purchasedEmojis.length > 0) {
        // Each int is written as its own tag-40 record with no length prefix: five emojis cost 5
        // tag bytes plus their varints.
        for (int i = 0; i < this.purchasedEmojis.length; i++) {
          output.writeInt32(5, this.purchasedEmojis[i]);
        }
      }
      if (this.freeMsgsBalance != 0) {
        output.writeInt32(6, this.freeMsgsBalance);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.gemsBalance != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, this.gemsBalance);
      }
      if (this.paid != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.paid);
      }
      if (this.isVip != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.isVip);
      }
      if (this.isLifetimeVip != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, this.isLifetimeVip);
      }
      if (this.purchasedEmojis != null && this.purchasedEmojis.length > 0) {
        for (int i = 0; i < this.purchasedEmojis.length; i++) {
          // Sizing counts one tag byte per element plus each value's varint, so ids 1 to 127 cost
          // 2 bytes each.
          size += CodedOutputByteBufferNano.computeInt32Size(5, this.purchasedEmojis[i]);
        }
      }
      if (this.freeMsgsBalance != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.freeMsgsBalance);
      }
      return size;
    }

    @Override
    public UserAccount mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.gemsBalance = input.readInt64();
            break;
          }
          case 16: {
            this.paid = input.readBool();
            break;
          }
          case 24: {
            this.isVip = input.readBool();
            break;
          }
          case 32: {
            this.isLifetimeVip = input.readBool();
            break;
          }
          case 40: {
            // Tag 40 is field 5 as a varint. The run of consecutive tag-40 values is counted, then
            // read into a grown int array, appending to the values already held.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
            int i = this.purchasedEmojis == null ? 0 : this.purchasedEmojis.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.purchasedEmojis, 0, newArray, 0, i);
            }
            // Reads all but the last value, consuming the following identical tag after each one;
            // the last is read after the loop.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readInt32();
              input.readTag();
            }
            newArray[i] = input.readInt32();
            this.purchasedEmojis = newArray;
            break;
          }
          // Tag 48 is field 6 (freeMsgsBalance).
          case 48: {
            this.freeMsgsBalance = input.readInt32();
            break;
          }
        }
      }
    }

    public static UserAccount parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserAccount(), data);
    }
  }

  /**
   * Status-only reply; no greeting data is declared.
   */
  public static final class UserAutoGreetResponse extends MessageNano {

    public int status;

    public UserAutoGreetResponse() {
      clear();
    }

    public UserAutoGreetResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public UserAutoGreetResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            // Uses readInt32 here; the surrounding loop ends only by a return.
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static UserAutoGreetResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserAutoGreetResponse(), data);
    }
  }

  /**
   * Parcelable reply with a status and a waitMode flag; the parcel carries its serialized bytes.
   */
  public static final class UserClickLikeResponse extends MessageNano implements android.os.Parcelable {

    /**
     * Parses the byte array from the parcel; parse errors become IllegalArgumentException.
     */
    public static final android.os.Parcelable.Creator<UserClickLikeResponse> CREATOR = new android.os.Parcelable.Creator<UserClickLikeResponse>() {
      @Override
      public UserClickLikeResponse createFromParcel(android.os.Parcel in) {
        try {
          return UserClickLikeResponse.parseFrom(in.createByteArray());
        } catch (InvalidProtocolBufferNanoException e) {
          throw new IllegalArgumentException(e);
        }
      }

      @Override
      public UserClickLikeResponse[] newArray(int size) {
        return new UserClickLikeResponse[size];
      }
    };

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
      // Serializes the reply into one byte array in the parcel; a false waitMode takes no bytes.
      out.writeByteArray(MessageNano.toByteArray(this));
    }

    public int status;
    public boolean waitMode;

    public UserClickLikeResponse() {
      clear();
    }

    public UserClickLikeResponse clear() {
      status = 0;
      waitMode = false;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (this.waitMode != false) {
        output.writeBool(2, this.waitMode);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.waitMode != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.waitMode);
      }
      return size;
    }

    @Override
    public UserClickLikeResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          // Tag 16 is field 2 (waitMode); any non-zero varint reads as true.
          case 16: {
            this.waitMode = input.readBool();
            break;
          }
        }
      }
    }

    public static UserClickLikeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserClickLikeResponse(), data);
    }
  }

  /**
   * User block: jid, vcToken, an int role, phone and an optional UserAccount.
   * DefaultRequestBuilder sets ApiRequest field 3 from buildUserInfo(), and LoginResponse,
   * MigrateResponse and UserPwdLoginResponse return one in field 2.
   */
  public static final class UserInfo extends MessageNano {

    public String jid;
    public String vcToken;
    public int role;
    public String phone;
    public UserAccount userAccount;

    public UserInfo() {
      clear();
    }

    public UserInfo clear() {
      jid = "";
      vcToken = "";
      role = 0;
      phone = "";
      userAccount = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.jid.equals("")) {
        output.writeString(1, this.jid);
      }
      // vcToken is left out when empty, and like every string here it must not be null.
      if (!this.vcToken.equals("")) {
        output.writeString(2, this.vcToken);
      }
      if (this.role != 0) {
        output.writeInt32(3, this.role);
      }
      if (!this.phone.equals("")) {
        output.writeString(4, this.phone);
      }
      if (this.userAccount != null) {
        // Field 5 holds the nested UserAccount; its int list and long balance are sized inside its
        // own length.
        output.writeMessage(5, this.userAccount);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.jid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.jid);
      }
      if (!this.vcToken.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.vcToken);
      }
      if (this.role != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.role);
      }
      if (!this.phone.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.phone);
      }
      if (this.userAccount != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, this.userAccount);
      }
      return size;
    }

    @Override
    public UserInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.jid = input.readString();
            break;
          }
          case 18: {
            this.vcToken = input.readString();
            break;
          }
          case 24: {
            this.role = input.readInt32();
            break;
          }
          case 34: {
            this.phone = input.readString();
            break;
          }
          case 42: {
            // Tag 42 is field 5. The UserAccount is created lazily, so merging two UserInfo
            // records appends their purchasedEmojis.
            if (this.userAccount == null) {
              this.userAccount = new UserAccount();
            }
            input.readMessage(this.userAccount);
            break;
          }
        }
      }
    }

    public static UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserInfo(), data);
    }
  }

  /**
   * Reply with a status and an optional UserInfo, the same layout as LoginResponse.
   */
  public static final class UserPwdLoginResponse extends MessageNano {

    public int status;
    public UserInfo userInfo;

    public UserPwdLoginResponse() {
      clear();
    }

    public UserPwdLoginResponse clear() {
      status = 0;
      userInfo = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (this.userInfo != null) {
        // UserInfo is written as a nested message only when non-null.
        output.writeMessage(2, this.userInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.userInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.userInfo);
      }
      return size;
    }

    @Override
    public UserPwdLoginResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 18: {
            // Created on the first tag 18 and merged into for any later one.
            if (this.userInfo == null) {
              this.userInfo = new UserInfo();
            }
            input.readMessage(this.userInfo);
            break;
          }
        }
      }
    }

    public static UserPwdLoginResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserPwdLoginResponse(), data);
    }
  }

  /**
   * Profile card: nickName, an int gender, dateOfBirth, countryCode, avatarUrl, coverUrl, about,
   * and a list of albums strings. DefaultRequestBuilder copies a VCard parameter into ApiRequest
   * field 5, and AnchorInfo, MatchAnchorItem and VCardResponse nest one.
   */
  public static final class VCard extends MessageNano {

    public String nickName;
    public int gender;
    public String dateOfBirth;
    public String countryCode;
    public String avatarUrl;
    public String coverUrl;
    public String about;
    public String[] albums;

    public VCard() {
      clear();
    }

    public VCard clear() {
      nickName = "";
      gender = 0;
      dateOfBirth = "";
      countryCode = "";
      avatarUrl = "";
      coverUrl = "";
      about = "";
      // albums starts as the shared empty string array.
      albums = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.nickName.equals("")) {
        output.writeString(1, this.nickName);
      }
      // gender is an int here; 0 is not written and reads back as 0 when absent.
      if (this.gender != 0) {
        output.writeInt32(2, this.gender);
      }
      if (!this.dateOfBirth.equals("")) {
        output.writeString(3, this.dateOfBirth);
      }
      if (!this.countryCode.equals("")) {
        output.writeString(4, this.countryCode);
      }
      if (!this.avatarUrl.equals("")) {
        output.writeString(5, this.avatarUrl);
      }
      if (!this.coverUrl.equals("")) {
        output.writeString(6, this.coverUrl);
      }
      if (!this.about.equals("")) {
        output.writeString(7, this.about);
      }
      if (this.albums != null && this.albums.length > 0) {
        for (int i = 0; i < this.albums.length; i++) {
          String element = this.albums[i];
          // Each non-null album string is its own tag-66 record, in array order.
          if (element != null) {
            output.writeString(8, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.nickName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.nickName);
      }
      if (this.gender != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.gender);
      }
      if (!this.dateOfBirth.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.dateOfBirth);
      }
      if (!this.countryCode.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.countryCode);
      }
      if (!this.avatarUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.avatarUrl);
      }
      if (!this.coverUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.coverUrl);
      }
      if (!this.about.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.about);
      }
      if (this.albums != null && this.albums.length > 0) {
        for (int i = 0; i < this.albums.length; i++) {
          String element = this.albums[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeStringSize(8, element);
          }
        }
      }
      return size;
    }

    @Override
    public VCard mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.nickName = input.readString();
            break;
          }
          case 16: {
            this.gender = input.readInt32();
            break;
          }
          case 26: {
            this.dateOfBirth = input.readString();
            break;
          }
          case 34: {
            this.countryCode = input.readString();
            break;
          }
          case 42: {
            this.avatarUrl = input.readString();
            break;
          }
          case 50: {
            this.coverUrl = input.readString();
            break;
          }
          case 58: {
            this.about = input.readString();
            break;
          }
          case 66: {
            // Tag 66 is field 8 as strings (8 << 3 | 2); consecutive albums are counted and
            // appended after any already held.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
            int i = this.albums == null ? 0 : this.albums.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.albums, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            // The final album is read without taking another tag, which leaves that tag to the
            // outer loop.
            newArray[i] = input.readString();
            this.albums = newArray;
            break;
          }
        }
      }
    }

    public static VCard parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VCard(), data);
    }
  }

  /**
   * Reply with a status and an optional VCard under field 2.
   */
  public static final class VCardResponse extends MessageNano {

    public int status;
    public VCard vcard;

    public VCardResponse() {
      clear();
    }

    public VCardResponse clear() {
      status = 0;
      vcard = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      // A non-null VCard is always written, even with every field empty, and then costs 2 bytes.
      if (this.vcard != null) {
        output.writeMessage(2, this.vcard);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.vcard != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.vcard);
      }
      return size;
    }

    @Override
    public VCardResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 18: {
            // Created lazily; a second tag 18 merges into the same VCard, appending its albums.
            if (this.vcard == null) {
              this.vcard = new VCard();
            }
            input.readMessage(this.vcard);
            break;
          }
        }
      }
    }

    public static VCardResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VCardResponse(), data);
    }
  }

  /**
   * Reply with a status and an optional AccountInfo under field 2.
   */
  public static final class VPBDealResponse extends MessageNano {

    public int status;
    public AccountInfo accountInfo;

    public VPBDealResponse() {
      clear();
    }

    public VPBDealResponse clear() {
      status = 0;
      accountInfo = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (this.accountInfo != null) {
        output.writeMessage(2, this.accountInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      // The nested AccountInfo's full size, including its own sub-accounts, is added with one tag
      // byte and a length prefix.
      if (this.accountInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.accountInfo);
      }
      return size;
    }

    @Override
    public VPBDealResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 18: {
            // Created on the first tag 18 and merged into afterwards.
            if (this.accountInfo == null) {
              this.accountInfo = new AccountInfo();
            }
            input.readMessage(this.accountInfo);
            break;
          }
        }
      }
    }

    public static VPBDealResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VPBDealResponse(), data);
    }
  }

  /**
   * Prop record listed in MainInfoResponse field 25: id, title, iconUrl, animateUrl and two ints,
   * gemsPrice and obtainMethod. It also implements java.io.Serializable.
   */
  public static final class VPBProp extends MessageNano implements java.io.Serializable {

    private static volatile VPBProp[] _emptyArray;

    public static VPBProp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new VPBProp[0];
          }
        }
      }
      return _emptyArray;
    }

    public String id;
    public String title;
    public String iconUrl;
    public String animateUrl;
    public int gemsPrice;
    public int obtainMethod;

    public VPBProp() {
      clear();
    }

    public VPBProp clear() {
      id = "";
      title = "";
      iconUrl = "";
      animateUrl = "";
      gemsPrice = 0;
      obtainMethod = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.id.equals("")) {
        output.writeString(1, this.id);
      }
      if (!this.title.equals("")) {
        output.writeString(2, this.title);
      }
      if (!this.iconUrl.equals("")) {
        output.writeString(3, this.iconUrl);
      }
      if (!this.animateUrl.equals("")) {
        output.writeString(4, this.animateUrl);
      }
      // A gemsPrice of 0 is not written; a price of 500 costs 3 bytes, the tag plus two varint
      // bytes.
      if (this.gemsPrice != 0) {
        output.writeInt32(5, this.gemsPrice);
      }
      if (this.obtainMethod != 0) {
        output.writeInt32(6, this.obtainMethod);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.id.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.id);
      }
      if (!this.title.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
      }
      if (!this.iconUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.iconUrl);
      }
      if (!this.animateUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.animateUrl);
      }
      if (this.gemsPrice != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.gemsPrice);
      }
      if (this.obtainMethod != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.obtainMethod);
      }
      return size;
    }

    @Override
    public VPBProp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.id = input.readString();
            break;
          }
          case 18: {
            this.title = input.readString();
            break;
          }
          case 26: {
            this.iconUrl = input.readString();
            break;
          }
          case 34: {
            this.animateUrl = input.readString();
            break;
          }
          case 40: {
            this.gemsPrice = input.readInt32();
            break;
          }
          // Tag 48 is field 6 (obtainMethod) as a varint.
          case 48: {
            this.obtainMethod = input.readInt32();
            break;
          }
        }
      }
    }

    public static VPBProp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VPBProp(), data);
    }
  }

  /**
   * Block nested in WebJumpInfoResponse as field 2: webUrl, imageUrl, messageTitle and messageText
   * strings.
   */
  public static final class WebJumpInfo extends MessageNano {

    public String webUrl;
    public String imageUrl;
    public String messageTitle;
    public String messageText;

    public WebJumpInfo() {
      clear();
    }

    public WebJumpInfo clear() {
      webUrl = "";
      imageUrl = "";
      messageTitle = "";
      messageText = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.webUrl.equals("")) {
        output.writeString(1, this.webUrl);
      }
      if (!this.imageUrl.equals("")) {
        output.writeString(2, this.imageUrl);
      }
      if (!this.messageTitle.equals("")) {
        output.writeString(3, this.messageTitle);
      }
      // Each string is left out when empty, so a fully empty WebJumpInfo serializes to zero bytes.
      if (!this.messageText.equals("")) {
        output.writeString(4, this.messageText);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.webUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.webUrl);
      }
      if (!this.imageUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.imageUrl);
      }
      if (!this.messageTitle.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.messageTitle);
      }
      if (!this.messageText.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.messageText);
      }
      return size;
    }

    @Override
    public WebJumpInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            this.webUrl = input.readString();
            break;
          }
          case 18: {
            this.imageUrl = input.readString();
            break;
          }
          case 26: {
            this.messageTitle = input.readString();
            break;
          }
          // Tag 34 is field 4 (messageText) as a string.
          case 34: {
            this.messageText = input.readString();
            break;
          }
        }
      }
    }

    public static WebJumpInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WebJumpInfo(), data);
    }
  }

  /**
   * Reply with a status and an optional WebJumpInfo named info under field 2.
   */
  public static final class WebJumpInfoResponse extends MessageNano {

    public int status;
    public WebJumpInfo info;

    public WebJumpInfoResponse() {
      clear();
    }

    public WebJumpInfoResponse clear() {
      status = 0;
      info = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      // info is written only when non-null; an all-empty info still costs 2 bytes.
      if (this.info != null) {
        output.writeMessage(2, this.info);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.info != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.info);
      }
      return size;
    }

    @Override
    public WebJumpInfoResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
          case 18: {
            // Created on the first tag 18 and merged into after that.
            if (this.info == null) {
              this.info = new WebJumpInfo();
            }
            input.readMessage(this.info);
            break;
          }
        }
      }
    }

    public static WebJumpInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WebJumpInfoResponse(), data);
    }
  }

  /**
   * Flag block nested in MainInfoResponse as field 10 (wLCproperty), holding isEnable as field 1.
   */
  public static final class WebrtcLogCollectionProperty extends MessageNano {

    public boolean isEnable;

    public WebrtcLogCollectionProperty() {
      clear();
    }

    public WebrtcLogCollectionProperty clear() {
      isEnable = false;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // Only true is written, at 2 bytes; false yields an empty message.
      if (this.isEnable != false) {
        output.writeBool(1, this.isEnable);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.isEnable != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.isEnable);
      }
      return size;
    }

    @Override
    public WebrtcLogCollectionProperty mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 8 is field 1; readBool maps any non-zero varint to true.
          case 8: {
            this.isEnable = input.readBool();
            break;
          }
        }
      }
    }

    public static WebrtcLogCollectionProperty parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WebrtcLogCollectionProperty(), data);
    }
  }

  /**
   * Status-only reply, separate from WebrtcLogCollectionProperty, which holds the enable flag.
   */
  public static final class WebrtcLogCollectionResponse extends MessageNano {

    public int status;

    public WebrtcLogCollectionResponse() {
      clear();
    }

    public WebrtcLogCollectionResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        // Sized as the tag plus the varint, or 0 when status is 0.
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public WebrtcLogCollectionResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static WebrtcLogCollectionResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WebrtcLogCollectionResponse(), data);
    }
  }

  /**
   * The single request envelope every API call sends. Fields 1 to 3 hold the client, device and
   * user blocks, field 4 a string params map, and fields 5 to 7 an optional VCard, FilterInfo and
   * InstalledAppInfo list. DefaultRequestBuilder fills it, and ProtoConverterFactory serializes it
   * into the request body.
   */
  public static final class ApiRequest extends MessageNano {

    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public java.util.Map<String, String> params;
    public VCard vcard;
    public FilterInfo filter;
    public InstalledAppInfo[] installInfo;

    public ApiRequest() {
      clear();
    }

    public ApiRequest clear() {
      clientInfo = null;
      deviceInfo = null;
      userInfo = null;
      // params is null after clear(). DefaultRequestBuilder replaces it with a new map, and a null
      // map is simply left off the wire.
      params = null;
      vcard = null;
      filter = null;
      // installInfo defaults to the shared empty array; DefaultRequestBuilder may replace it with
      // the caller's array as is.
      installInfo = InstalledAppInfo.emptyArray();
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
      if (this.params != null) {
        // Each map entry is written as a separate field-4 record holding a nested key/value
        // message, so the map's iteration order decides the record order.
        InternalNano.serializeMapField(output, this.params, 4, InternalNano.TYPE_STRING, InternalNano.TYPE_STRING);
      }
      if (this.vcard != null) {
        output.writeMessage(5, this.vcard);
      }
      if (this.filter != null) {
        output.writeMessage(6, this.filter);
      }
      // Null slots in installInfo are skipped, and each app costs its own tag-58 record.
      if (this.installInfo != null && this.installInfo.length > 0) {
        for (int i = 0; i < this.installInfo.length; i++) {
          InstalledAppInfo element = this.installInfo[i];
          if (element != null) {
            output.writeMessage(7, element);
          }
        }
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
      if (this.params != null) {
        // Must count the map with the same types as the write. An entry "k" to "v" costs 8 bytes:
        // the tag, a length byte, and 3 bytes each for key and value.
        size += InternalNano.computeMapFieldSize(this.params, 4, InternalNano.TYPE_STRING, InternalNano.TYPE_STRING);
      }
      if (this.vcard != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, this.vcard);
      }
      if (this.filter != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, this.filter);
      }
      if (this.installInfo != null && this.installInfo.length > 0) {
        for (int i = 0; i < this.installInfo.length; i++) {
          InstalledAppInfo element = this.installInfo[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, element);
          }
        }
      }
      return size;
    }

    @Override
    public ApiRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      // The factory supplies the params map on the first entry while params is still null.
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
          case 10: {
            if (this.clientInfo == null) {
              this.clientInfo = new ClientInfo();
            }
            input.readMessage(this.clientInfo);
            break;
          }
          case 18: {
            if (this.deviceInfo == null) {
              this.deviceInfo = new DeviceInfo();
            }
            input.readMessage(this.deviceInfo);
            break;
          }
          case 26: {
            if (this.userInfo == null) {
              this.userInfo = new UserInfo();
            }
            input.readMessage(this.userInfo);
            break;
          }
          case 34: {
            // Tag 34 is field 4, one map entry per record; 10 and 18 are the key and value tags
            // inside it.
            this.params = InternalNano.mergeMapEntry(input, this.params, mapFactory, InternalNano.TYPE_STRING, InternalNano.TYPE_STRING, null, 10, 18);
            break;
          }
          case 42: {
            if (this.vcard == null) {
              this.vcard = new VCard();
            }
            input.readMessage(this.vcard);
            break;
          }
          case 50: {
            if (this.filter == null) {
              this.filter = new FilterInfo();
            }
            input.readMessage(this.filter);
            break;
          }
          case 58: {
            // Tag 58 is field 7 (7 << 3 | 2): consecutive app records are counted, read into fresh
            // InstalledAppInfo objects, and appended.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
            int i = this.installInfo == null ? 0 : this.installInfo.length;
            InstalledAppInfo[] newArray = new InstalledAppInfo[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.installInfo, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new InstalledAppInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new InstalledAppInfo();
            input.readMessage(newArray[i]);
            this.installInfo = newArray;
            break;
          }
        }
      }
    }

    public static ApiRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ApiRequest(), data);
    }
  }
}
