/*
 * Contract for building a MessageNano request from a command and a parameter, plus info objects
 * whose type the caller chooses.
 */
package com.priretec.chat.module.api;

import com.google.protobuf.nano.MessageNano;

public interface IRequestBuilder<P> {
    MessageNano buildRequest(String cmd, P param);

    <T> T buildClientInfo();

    <T> T buildDeviceInfo();

    <T> T buildUserInfo();
}
