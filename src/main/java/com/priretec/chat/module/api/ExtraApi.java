package com.priretec.chat.module.api;

import l.b.p_2;

import t.i0;

import y.l0.e_2;
import y.l0.t_2;
import y.l0.u_2;
import y.l0.v_2;

/**
 * Path comes first, then a single string value; unlike VSApi there is no message body.
 */
public interface ExtraApi {
    @e_2
    @t_2
    p_2<i0> downloadFile(@v_2 String path, @u_2 String value);
}
