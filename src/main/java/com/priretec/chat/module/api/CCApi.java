package com.priretec.chat.module.api;

import com.priretec.chat.module.api.protocol.nano.ControlCenter;

import l.b.p_2;

import y.l0.a;
import y.l0.l_2;
import y.l0.v_2;

public interface CCApi {
    /**
     * The path is supplied per call, and the body is the GetApisRequest message.
     */
    @l_2
    p_2<ControlCenter.GetApisResponse> getAPIs(@v_2 String path, @a ControlCenter.GetApisRequest param);
}
