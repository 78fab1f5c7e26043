package com.priretec.chat.module.api;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import app.analytics.EventReporter;

import io.reactivex.functions.Function;

/**
 * Function chosen by kind alone.
 */
public final class f_2
  implements Function
{
  public final int kind;

  public f_2(int kind)
  {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object value)
  {
    switch (this.kind)
    {
    default: 
    {
      // The free-match count arrived; its failure is logged by the fallback that replaces it.
      VCProto.GetMatchCountResponse response = (VCProto.GetMatchCountResponse)value;
      EventReporter.logRequestFreeMatchServerResult(response.status == 1 ? "success" : "failed", "");
      return response;
    }
    }
  }
}
