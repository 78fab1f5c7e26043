/*
 * Defines the wire messages, mostly responses that carry an int32 status, using the nano protobuf
 * runtime, so each class is a plain object with public fields that is converted to and from
 * protobuf bytes. Each class follows one cycle: the constructor calls clear() to set default
 * values, writeTo() and computeSerializedSize() skip every field still at its default, and
 * mergeFrom() reads tags until the input ends. Field numbers and wire types are fixed in the tag
 * constants, and peers on the other end depend on them. Two shared element types, LikeNumInfo and
 * VeegoCard, are nested inside the list responses. Only AnchorCardInfoResponse can also travel
 * through an Android Parcel, by wrapping its serialized bytes.
 */
package com.priretec.chat.module.api.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Holder for the message classes. It has no state of its own; every nested class is static and can
 * be used on its own.
 */
public final class VeegoProto {

  /**
   * A private constructor stops anyone from creating the holder, because only its nested types are
   * meant to be used.
   */
  private VeegoProto() {
  }

  /**
   * A response whose only field is status (field 1, int32). The classes that hold just a status
   * repeat this same layout, so a change to how status is encoded must be made in each of them.
   */
  public static final class AddFriendResponse extends MessageNano {

    /**
     * Field 1 on the wire. The value 0 is the default, so a zero status is never written and reads
     * back as 0 when the field is absent.
     */
    public int status;

    public AddFriendResponse() {
      // Calling clear() here is the only thing that sets defaults, so a new instance already has
      // the values that writeTo treats as absent.
      clear();
    }

    public AddFriendResponse clear() {
      status = 0;
      // -1 marks the cached serialized size as stale. The next size query then calls
      // computeSerializedSize() again instead of reusing a size from before clear().
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // Default values are left out of the output. A status of 0 therefore adds no bytes, and an
      // all-default message serializes to zero bytes.
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      // Adds whatever the base class writes after this class's own fields.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Must test the same conditions as writeTo. A parent message writes this size as a length
      // prefix, so any mismatch would make the prefix disagree with the bytes actually written.
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        // One tag byte plus the varint value: status 1 takes 2 bytes and status 300 takes 3. A
        // negative int32 is sign-extended to a 10-byte varint, so status -1 takes 11 bytes.
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      return size;
    }

    @Override
    public AddFriendResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      // Reads fields in any order until the input runs out. If a field appears more than once, the
      // last scalar value wins.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the buffer or of the current length-limited nested
          // message, which ends the parse normally.
          case 0:
            return this;
          default: {
            // Unknown tags are read past and dropped, so fields a newer sender adds are ignored. A
            // false result, as for an end-group tag, stops parsing. In Java the position of the
            // default label does not affect which case matches.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0.
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    /**
     * Builds a fresh instance and fills it from the whole array. Malformed bytes raise
     * InvalidProtocolBufferNanoException rather than returning a partial object.
     */
    public static AddFriendResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AddFriendResponse(), data);
    }
  }

  /**
   * A status plus three optional nested messages. It is the only class here that implements
   * Parcelable, and it does so by moving its protobuf bytes rather than writing each field to the
   * Parcel.
   */
  public static final class AnchorCardInfoResponse extends MessageNano implements android.os.Parcelable {

    /**
     * Rebuilds instances on the receiving side. It reads the byte array that writeToParcel wrote,
     * so the two methods must stay symmetric.
     */
    public static final android.os.Parcelable.Creator<AnchorCardInfoResponse> CREATOR = new android.os.Parcelable.Creator<AnchorCardInfoResponse>() {
      @Override
      public AnchorCardInfoResponse createFromParcel(android.os.Parcel in) {
        try {
          // Parses exactly the bytes that writeToParcel stored. Any field the reader does not know
          // is dropped by mergeFrom.
          return AnchorCardInfoResponse.parseFrom(in.createByteArray());
        } catch (InvalidProtocolBufferNanoException e) {
          // Parcelable's createFromParcel cannot throw checked exceptions, so a parse failure is
          // wrapped in an unchecked exception.
          throw new IllegalArgumentException(e);
        }
      }

      @Override
      public AnchorCardInfoResponse[] newArray(int size) {
        return new AnchorCardInfoResponse[size];
      }
    };

    @Override
    public int describeContents() {
      // 0 because the content is a plain byte array with no file descriptors.
      return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
      // Serializes the whole message, nested messages included, into one byte array field of the
      // Parcel.
      out.writeByteArray(MessageNano.toByteArray(this));
    }

    public int status;
    /**
     * Fields 2 to 4 are nested messages. null means absent and nothing is written; a non-null but
     * empty instance is still written as a zero-length field.
     */
    public VCProto.VCard vCard;
    public LikeNumInfo likeNumInfo;
    public VCProto.AnchorCardInfoMedia anchorCardInfoMedia;

    public AnchorCardInfoResponse() {
      clear();
    }

    public AnchorCardInfoResponse clear() {
      status = 0;
      // Clearing drops the nested references instead of clearing them, so objects that callers
      // still hold are not changed.
      vCard = null;
      likeNumInfo = null;
      anchorCardInfoMedia = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (this.vCard != null) {
        // Written as a tag, a varint length and the nested bytes. The length comes from the nested
        // message's own computeSerializedSize.
        output.writeMessage(2, this.vCard);
      }
      if (this.likeNumInfo != null) {
        output.writeMessage(3, this.likeNumInfo);
      }
      if (this.anchorCardInfoMedia != null) {
        output.writeMessage(4, this.anchorCardInfoMedia);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Mirrors writeTo field by field. Nested sizes come from the child's computeSerializedSize,
      // so each child must also be consistent.
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.vCard != null) {
        // Tag byte plus length prefix plus body: a nested body of 5 bytes costs 1 + 1 + 5 = 7
        // bytes here.
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.vCard);
      }
      if (this.likeNumInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.likeNumInfo);
      }
      if (this.anchorCardInfoMedia != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, this.anchorCardInfoMedia);
      }
      return size;
    }

    @Override
    public AnchorCardInfoResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 18 is field 2 with wire type 2 (length-delimited): (2 << 3) | 2.
          case 18: {
            // A nested message seen again is merged into the existing object, not replaced. Later
            // fields overwrite earlier scalar values and combine with the rest.
            if (this.vCard == null) {
              this.vCard = new VCProto.VCard();
            }
            input.readMessage(this.vCard);
            break;
          }
          // Tag 26 is field 3, length-delimited: (3 << 3) | 2.
          case 26: {
            if (this.likeNumInfo == null) {
              this.likeNumInfo = new LikeNumInfo();
            }
            input.readMessage(this.likeNumInfo);
            break;
          }
          // Tag 34 is field 4, length-delimited: (4 << 3) | 2.
          case 34: {
            if (this.anchorCardInfoMedia == null) {
              this.anchorCardInfoMedia = new VCProto.AnchorCardInfoMedia();
            }
            input.readMessage(this.anchorCardInfoMedia);
            break;
          }
        }
      }
    }

    /**
     * The nested messages are created only if their tags appear, so absent ones stay null after
     * parsing.
     */
    public static AnchorCardInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorCardInfoResponse(), data);
    }
  }

  /**
   * A status plus a repeated string field 2. Each language is written as its own tagged entry, not
   * packed together.
   */
  public static final class AnchorLanguagesResponse extends MessageNano {

    public int status;
    /**
     * Never null after clear() or parsing, but writeTo still accepts null and writes nothing for
     * it.
     */
    public String[] languages;

    public AnchorLanguagesResponse() {
      clear();
    }

    public AnchorLanguagesResponse clear() {
      status = 0;
      // The shared zero-length array from the runtime stands for "no entries", so it is never
      // written to.
      languages = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      // Writes one tag-18 record per element, in array order. An empty array adds no bytes.
      if (this.languages != null && this.languages.length > 0) {
        for (int i = 0; i < this.languages.length; i++) {
          String element = this.languages[i];
          // null elements are skipped, so the parsed count can be lower than the array length that
          // was sent.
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
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.languages != null && this.languages.length > 0) {
        for (int i = 0; i < this.languages.length; i++) {
          String element = this.languages[i];
          if (element != null) {
            // Tag, length, then UTF-8 bytes: "en" costs 1 + 1 + 2 = 4 bytes. Non-ASCII characters
            // take more than one byte each.
            size += CodedOutputByteBufferNano.computeStringSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public AnchorLanguagesResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            // Counts how many tag-18 records follow in an unbroken run, starting with the one just
            // read, then moves the input back to just after this first tag. This lets the array be
            // sized once.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            // Parsing appends to whatever is already there, so calling mergeFrom twice, or sending
            // two runs split by another field, combines the entries.
            int i = this.languages == null ? 0 : this.languages.length;
            // Example: 2 existing entries and a run of 3 make an array of 5; indices 0–1 are
            // copied and 2–4 are filled from the input.
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              // Existing entries keep their order and the new ones go after them.
              java.lang.System.arraycopy(this.languages, 0, newArray, 0, i);
            }
            // Each pass but the last reads a value and then the following tag, which the
            // look-ahead showed is tag 18 again.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              // This tag is discarded on purpose. Reading it puts the stream at the next element's
              // value.
              input.readTag();
            }
            // The last element is read without its following tag, so the outer loop's readTag
            // picks up whatever field comes next. A run of length 1 skips the loop and only does
            // this step.
            newArray[i] = input.readString();
            this.languages = newArray;
            break;
          }
        }
      }
    }

    public static AnchorLanguagesResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AnchorLanguagesResponse(), data);
    }
  }

  /**
   * Holds only a status in field 1, with the same encoding and parsing rules as AddFriendResponse.
   */
  public static final class ChangeGoddessVideoChatPriceResponse extends MessageNano {

    public int status;

    public ChangeGoddessVideoChatPriceResponse() {
      clear();
    }

    public ChangeGoddessVideoChatPriceResponse clear() {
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
    public ChangeGoddessVideoChatPriceResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Fields other than tag 8 go to the default branch and are dropped.
          case 8: {
            this.status = input.readInt32();
            break;
          }
        }
      }
    }

    public static ChangeGoddessVideoChatPriceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ChangeGoddessVideoChatPriceResponse(), data);
    }
  }

  /**
   * A page of cards plus a cursor string. Field 2 is a repeated VeegoCard and field 3 is
   * nextPageJid.
   */
  public static final class EvaluateLikeListResponse extends MessageNano {

    public int status;
    public VeegoCard[] cards;
    /**
     * Paging cursor, field 3. The empty string means absent and is not written, so a last page
     * cannot be told apart from a cursor that was never set.
     */
    public String nextPageJid;

    public EvaluateLikeListResponse() {
      clear();
    }

    public EvaluateLikeListResponse clear() {
      status = 0;
      cards = VeegoCard.emptyArray();
      // Must be non-null, since writeTo and computeSerializedSize call equals on it directly.
      nextPageJid = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (this.cards != null && this.cards.length > 0) {
        for (int i = 0; i < this.cards.length; i++) {
          VeegoCard element = this.cards[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      // Only a non-empty cursor goes on the wire. Because the comparison is made on the field, a
      // null here would throw during serialization.
      if (!this.nextPageJid.equals("")) {
        output.writeString(3, this.nextPageJid);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.cards != null && this.cards.length > 0) {
        for (int i = 0; i < this.cards.length; i++) {
          VeegoCard element = this.cards[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      // Same test as writeTo, so the size counts the cursor only when it is actually written.
      if (!this.nextPageJid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.nextPageJid);
      }
      return size;
    }

    @Override
    public EvaluateLikeListResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            // Sizes the array for the whole run of consecutive card records, as in the string-list
            // case, but each element is a nested message.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.cards == null ? 0 : this.cards.length;
            VeegoCard[] newArray = new VeegoCard[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.cards, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              // A fresh VeegoCard is made for each element. readMessage limits reading to that
              // element's length prefix before the tag after it is taken.
              newArray[i] = new VeegoCard();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // The last card of the run is read without reading the next tag, so the outer loop
            // sees the next field.
            newArray[i] = new VeegoCard();
            input.readMessage(newArray[i]);
            this.cards = newArray;
            break;
          }
          // Tag 26 is field 3, length-delimited. A later occurrence replaces the earlier cursor.
          case 26: {
            this.nextPageJid = input.readString();
            break;
          }
        }
      }
    }

    public static EvaluateLikeListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new EvaluateLikeListResponse(), data);
    }
  }

  /**
   * A status plus repeated LikeNumInfo entries in field 2.
   */
  public static final class EvaluateLikeNumResponse extends MessageNano {

    public int status;
    /**
     * Each entry pairs a jid with a count. Entries are appended on merge and never deduplicated,
     * so the same jid can appear more than once.
     */
    public LikeNumInfo[] likeNuminfo;

    public EvaluateLikeNumResponse() {
      clear();
    }

    public EvaluateLikeNumResponse clear() {
      status = 0;
      // Uses the lazily created shared empty array so that a fresh instance does not allocate.
      likeNuminfo = LikeNumInfo.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (this.likeNuminfo != null && this.likeNuminfo.length > 0) {
        for (int i = 0; i < this.likeNuminfo.length; i++) {
          LikeNumInfo element = this.likeNuminfo[i];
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
      if (this.likeNuminfo != null && this.likeNuminfo.length > 0) {
        for (int i = 0; i < this.likeNuminfo.length; i++) {
          LikeNumInfo element = this.likeNuminfo[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public EvaluateLikeNumResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            // Look-ahead count for the run of tag 18. Three back-to-back entries give arrayLength
            // 3, so all three are placed without growing the array again.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.likeNuminfo == null ? 0 : this.likeNuminfo.length;
            LikeNumInfo[] newArray = new LikeNumInfo[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.likeNuminfo, 0, newArray, 0, i);
            }
            // Each element gets its own instance before readMessage fills it, so no instance is
            // shared between slots.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new LikeNumInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new LikeNumInfo();
            input.readMessage(newArray[i]);
            this.likeNuminfo = newArray;
            break;
          }
        }
      }
    }

    public static EvaluateLikeNumResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new EvaluateLikeNumResponse(), data);
    }
  }

  /**
   * Status-only response: one int32 in field 1, left out when it is 0.
   */
  public static final class EvaluateResponse extends MessageNano {

    public int status;

    public EvaluateResponse() {
      clear();
    }

    public EvaluateResponse clear() {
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
    public EvaluateResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static EvaluateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new EvaluateResponse(), data);
    }
  }

  /**
   * A status, a bool flag, a second int32 and a string, as fields 1 to 4 with their defaults left
   * out.
   */
  public static final class FriendRelativeResponse extends MessageNano {

    public int status;
    /**
     * false is the default, so only true is ever written. On the wire, "false" and "absent" look
     * the same.
     */
    public boolean isFriend;
    /**
     * An int32 rather than a bool, so it can hold any integer. 0 is treated as absent.
     */
    public int hasFriendRequest;
    public String source;

    public FriendRelativeResponse() {
      clear();
    }

    public FriendRelativeResponse clear() {
      status = 0;
      isFriend = false;
      hasFriendRequest = 0;
      // Must stay non-null because it is compared with equals("") during serialization.
      source = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      // A true value costs 2 bytes: the tag 16 byte plus a one-byte varint 1.
      if (this.isFriend != false) {
        output.writeBool(2, this.isFriend);
      }
      if (this.hasFriendRequest != 0) {
        output.writeInt32(3, this.hasFriendRequest);
      }
      // An empty source is not written, so the reader sees the empty string either way.
      if (!this.source.equals("")) {
        output.writeString(4, this.source);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.isFriend != false) {
        // Must match the bool condition in writeTo for the size to be right.
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.isFriend);
      }
      if (this.hasFriendRequest != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.hasFriendRequest);
      }
      if (!this.source.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.source);
      }
      return size;
    }

    @Override
    public FriendRelativeResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 16 is field 2 with varint wire type. readBool treats any nonzero varint as true.
          case 16: {
            this.isFriend = input.readBool();
            break;
          }
          // Tag 24 is field 3, varint: (3 << 3) | 0.
          case 24: {
            this.hasFriendRequest = input.readInt32();
            break;
          }
          // Tag 34 is field 4, length-delimited, read as a UTF-8 string.
          case 34: {
            this.source = input.readString();
            break;
          }
        }
      }
    }

    public static FriendRelativeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FriendRelativeResponse(), data);
    }
  }

  /**
   * Only a status in field 1. Any other field in the input is parsed past and thrown away.
   */
  public static final class FriendRequestResponse extends MessageNano {

    public int status;

    public FriendRequestResponse() {
      clear();
    }

    public FriendRequestResponse clear() {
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
    public FriendRequestResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static FriendRequestResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FriendRequestResponse(), data);
    }
  }

  /**
   * A status-only message, laid out and parsed like the other single-field responses.
   */
  public static final class GetAllFriendRelativeResponse extends MessageNano {

    public int status;

    public GetAllFriendRelativeResponse() {
      clear();
    }

    public GetAllFriendRelativeResponse clear() {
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
    public GetAllFriendRelativeResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static GetAllFriendRelativeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetAllFriendRelativeResponse(), data);
    }
  }

  /**
   * A page of friends as repeated VeegoCard in field 2, with a cursor in field 3. The layout is
   * the same as EvaluateLikeListResponse.
   */
  public static final class GetAllFriendsListResponse extends MessageNano {

    public int status;
    /**
     * Null slots are skipped when writing, so a caller can blank out an entry without rebuilding
     * the array.
     */
    public VeegoCard[] friends;
    public String nextPageJid;

    public GetAllFriendsListResponse() {
      clear();
    }

    public GetAllFriendsListResponse clear() {
      status = 0;
      friends = VeegoCard.emptyArray();
      nextPageJid = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (this.friends != null && this.friends.length > 0) {
        for (int i = 0; i < this.friends.length; i++) {
          VeegoCard element = this.friends[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if (!this.nextPageJid.equals("")) {
        output.writeString(3, this.nextPageJid);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.friends != null && this.friends.length > 0) {
        for (int i = 0; i < this.friends.length; i++) {
          VeegoCard element = this.friends[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if (!this.nextPageJid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.nextPageJid);
      }
      return size;
    }

    @Override
    public GetAllFriendsListResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            // After the look-ahead, the input sits just past the first tag 18, which is where the
            // element loop expects to start.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.friends == null ? 0 : this.friends.length;
            VeegoCard[] newArray = new VeegoCard[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.friends, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new VeegoCard();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new VeegoCard();
            input.readMessage(newArray[i]);
            this.friends = newArray;
            break;
          }
          case 26: {
            this.nextPageJid = input.readString();
            break;
          }
        }
      }
    }

    public static GetAllFriendsListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetAllFriendsListResponse(), data);
    }
  }

  /**
   * Holds only a status value, encoded as field 1.
   */
  public static final class GetFriendRequestListResponse extends MessageNano {

    public int status;

    public GetFriendRequestListResponse() {
      clear();
    }

    public GetFriendRequestListResponse clear() {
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
    public GetFriendRequestListResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static GetFriendRequestListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetFriendRequestListResponse(), data);
    }
  }

  /**
   * A status plus a repeated string field 2 of jids, written as one tagged record per jid.
   */
  public static final class GetFriendsJidListResponse extends MessageNano {

    public int status;
    public String[] jids;

    public GetFriendsJidListResponse() {
      clear();
    }

    public GetFriendsJidListResponse clear() {
      status = 0;
      jids = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      if (this.jids != null && this.jids.length > 0) {
        for (int i = 0; i < this.jids.length; i++) {
          String element = this.jids[i];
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
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.jids != null && this.jids.length > 0) {
        for (int i = 0; i < this.jids.length; i++) {
          String element = this.jids[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public GetFriendsJidListResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            // The count covers only the consecutive tag-18 records. A later, separate run starts
            // this branch again and appends.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.jids == null ? 0 : this.jids.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.jids, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              // Discards a tag that is known to be 18, moving the stream to the next jid's length
              // prefix.
              input.readTag();
            }
            newArray[i] = input.readString();
            this.jids = newArray;
            break;
          }
        }
      }
    }

    public static GetFriendsJidListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetFriendsJidListResponse(), data);
    }
  }

  /**
   * A status-only response whose status is omitted from the output when it is 0.
   */
  public static final class GetGoddessResponse extends MessageNano {

    public int status;

    public GetGoddessResponse() {
      clear();
    }

    public GetGoddessResponse clear() {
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
    public GetGoddessResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static GetGoddessResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetGoddessResponse(), data);
    }
  }

  /**
   * Carries a single status int32 as field 1. An all-default instance serializes to no bytes.
   */
  public static final class GetOnlineStatusResponse extends MessageNano {

    public int status;

    public GetOnlineStatusResponse() {
      clear();
    }

    public GetOnlineStatusResponse clear() {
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
    public GetOnlineStatusResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static GetOnlineStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetOnlineStatusResponse(), data);
    }
  }

  /**
   * Status-only message. Its mergeFrom reads past and drops every tag except 8.
   */
  public static final class GetPaidFriendsListResponse extends MessageNano {

    public int status;

    public GetPaidFriendsListResponse() {
      clear();
    }

    public GetPaidFriendsListResponse clear() {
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
    public GetPaidFriendsListResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static GetPaidFriendsListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GetPaidFriendsListResponse(), data);
    }
  }

  /**
   * Status-only response, encoded and parsed the same way as the other single-status classes.
   */
  public static final class HandleFriendResponse extends MessageNano {

    public int status;

    public HandleFriendResponse() {
      clear();
    }

    public HandleFriendResponse clear() {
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
    public HandleFriendResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static HandleFriendResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new HandleFriendResponse(), data);
    }
  }

  /**
   * A jid string (field 1) and an int32 count (field 2). It is used as an element inside
   * AnchorCardInfoResponse and EvaluateLikeNumResponse.
   */
  public static final class LikeNumInfo extends MessageNano {

    /**
     * volatile so that a thread reading the reference outside the lock sees a fully built array.
     */
    private static volatile LikeNumInfo[] _emptyArray;

    /**
     * Gives every caller one shared zero-length array. It is created on first use with
     * double-checked locking.
     */
    public static LikeNumInfo[] emptyArray() {
      if (_emptyArray == null) {
        // Locks on the runtime's lazy-init lock, which all nano message classes use for this.
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          // Checked again inside the lock so that two threads racing past the first check do not
          // each create an array.
          if (_emptyArray == null) {
            _emptyArray = new LikeNumInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Field 1. It must not be null, because writeTo compares it with "" through equals.
     */
    public String jid;
    public int likeNum;

    public LikeNumInfo() {
      clear();
    }

    public LikeNumInfo clear() {
      jid = "";
      likeNum = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // The jid is written only when it is non-empty, so an entry with only a count serializes as
      // just field 2.
      if (!this.jid.equals("")) {
        output.writeString(1, this.jid);
      }
      if (this.likeNum != 0) {
        output.writeInt32(2, this.likeNum);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.jid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.jid);
      }
      if (this.likeNum != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.likeNum);
      }
      return size;
    }

    @Override
    public LikeNumInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 10 is field 1, length-delimited: (1 << 3) | 2.
          case 10: {
            this.jid = input.readString();
            break;
          }
          // Tag 16 is field 2, varint. A negative count would take 10 value bytes.
          case 16: {
            this.likeNum = input.readInt32();
            break;
          }
        }
      }
    }

    public static LikeNumInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LikeNumInfo(), data);
    }
  }

  /**
   * Contains only a status. There is no token field in this message, so any such field sent would
   * be dropped as unknown.
   */
  public static final class LiveTokenResponse extends MessageNano {

    public int status;

    public LiveTokenResponse() {
      clear();
    }

    public LiveTokenResponse clear() {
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
    public LiveTokenResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static LiveTokenResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LiveTokenResponse(), data);
    }
  }

  /**
   * Status-only response with the same single-field encoding and parsing.
   */
  public static final class UnFriendResponse extends MessageNano {

    public int status;

    public UnFriendResponse() {
      clear();
    }

    public UnFriendResponse clear() {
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
    public UnFriendResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static UnFriendResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UnFriendResponse(), data);
    }
  }

  /**
   * A jid string in field 1 plus an optional nested VCProto.VCard in field 2. It is the element
   * type of the card and friend lists.
   */
  public static final class VeegoCard extends MessageNano {

    private static volatile VeegoCard[] _emptyArray;

    /**
     * Used by the list responses' clear() so that empty lists share one instance instead of
     * allocating each time.
     */
    public static VeegoCard[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new VeegoCard[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Keeps the rule that empty means absent, so the field must stay non-null for writeTo to work.
     */
    public String jid;
    /**
     * null when absent. Parsing creates it only when tag 18 appears in this card's bytes.
     */
    public VCProto.VCard vcard;

    public VeegoCard() {
      clear();
    }

    public VeegoCard clear() {
      jid = "";
      vcard = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // A card with jid "abc" and no vcard has a body of 1 + 1 + 3 = 5 bytes.
      if (!this.jid.equals("")) {
        output.writeString(1, this.jid);
      }
      if (this.vcard != null) {
        output.writeMessage(2, this.vcard);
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
      return size;
    }

    @Override
    public VeegoCard mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 10 is field 1 with length-delimited type. A repeated occurrence replaces the
          // earlier jid.
          case 10: {
            this.jid = input.readString();
            break;
          }
          case 18: {
            // A second tag-18 record within the same card merges into the existing vcard instead
            // of replacing it.
            if (this.vcard == null) {
              this.vcard = new VCProto.VCard();
            }
            input.readMessage(this.vcard);
            break;
          }
        }
      }
    }

    public static VeegoCard parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VeegoCard(), data);
    }
  }

  /**
   * Four int32 values in fields 1 to 4. Each is written only when nonzero.
   */
  public static final class VeegoInfoResponse extends MessageNano {

    public int status;
    /**
     * Field 2. A zero value is not written and reads back as 0, the same as when it is absent.
     */
    public int matchMalePrice;
    public int matchFemalePrice;
    public int userShowHangupTimes;

    public VeegoInfoResponse() {
      clear();
    }

    public VeegoInfoResponse clear() {
      status = 0;
      matchMalePrice = 0;
      matchFemalePrice = 0;
      userShowHangupTimes = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (this.status != 0) {
        output.writeInt32(1, this.status);
      }
      // Each nonzero value costs one tag byte plus its varint: 50 takes 2 bytes in total and 500
      // takes 3.
      if (this.matchMalePrice != 0) {
        output.writeInt32(2, this.matchMalePrice);
      }
      if (this.matchFemalePrice != 0) {
        output.writeInt32(3, this.matchFemalePrice);
      }
      if (this.userShowHangupTimes != 0) {
        output.writeInt32(4, this.userShowHangupTimes);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
      }
      if (this.matchMalePrice != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.matchMalePrice);
      }
      if (this.matchFemalePrice != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.matchFemalePrice);
      }
      if (this.userShowHangupTimes != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.userShowHangupTimes);
      }
      return size;
    }

    @Override
    public VeegoInfoResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 16 is field 2, varint.
          case 16: {
            this.matchMalePrice = input.readInt32();
            break;
          }
          // Tag 24 is field 3, varint.
          case 24: {
            this.matchFemalePrice = input.readInt32();
            break;
          }
          // Tag 32 is field 4, varint: (4 << 3) | 0.
          case 32: {
            this.userShowHangupTimes = input.readInt32();
            break;
          }
        }
      }
    }

    /**
     * Parses a complete buffer into a new instance. Fields that are absent keep the zero values
     * set by clear().
     */
    public static VeegoInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new VeegoInfoResponse(), data);
    }
  }
}
