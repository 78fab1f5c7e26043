/*
 * Refreshes the session through SessionHelper each time a main-info result arrives; the response
 * itself is not read.
 */
package register;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.utility.ResultCallback;
import com.priretec.chat.utility.SessionHelper;

public final class MainInfoCallback implements ResultCallback<VCProto.MainInfoResponse> {
   @Override
   public final void onResult(VCProto.MainInfoResponse response) {
      SessionHelper.refresh();
   }
}
