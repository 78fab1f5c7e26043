/*
 * Binds each recommended anchor into a grid cell: avatar, nickname, country name, age, and a
 * gender-dependent icon and background. Nothing is written to the cell when the anchor has no
 * vcard.
 */
package recommend;

import androidx.appcompat.app.z_2;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingDelegate;
import app.binding.BindingViewHolder;
import app.databinding.RoundedAvatarBinding;

import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.utility.DateUtils;

import com.bumptech.glide.request.RequestOptions;

import region.CountryNameFormatter;

import session.UserSession;

public final class RecommendFriendBinder
extends BindingDelegate {
    @Override
    public final int getLayoutId() {
        return 2131493430;
    }

    @Override
    public final int getBindingVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder bindingViewHolder, Object object) {
        // The dialog registers this binder for AnchorInfo items, so the cast matches the items it
        // receives.
        this.bindAnchor(bindingViewHolder, (VCProto.AnchorInfo)object);
    }

    public static void bindAnchor(final BindingViewHolder bindingViewHolder, final VCProto.AnchorInfo anchorInfo) {
        if (anchorInfo.vcard != null) {
            try {
                // Exceptions from the image load are swallowed, so the text fields below still get
                // bound. The same drawable serves as both placeholder and error image.
                z_2.Q(((RoundedAvatarBinding)bindingViewHolder.binding).avatar, new RequestOptions().placeholder(2131230926).error(2131230926), anchorInfo.vcard.avatarUrl);
            }
            catch (Exception exception) {
            }
            ((RoundedAvatarBinding)bindingViewHolder.binding).timeText.setText((CharSequence)anchorInfo.vcard.nickName);
            final RoundedAvatarBinding roundedAvatarBinding = (RoundedAvatarBinding)bindingViewHolder.binding;
            roundedAvatarBinding.nameText.setText((CharSequence)CountryNameFormatter.getCountryName(anchorInfo.vcard.countryCode));
            final ViewDataBinding binding = bindingViewHolder.binding;
            try {
                // Age is computed against the server time rather than the device clock. A missing
                // birth date shows 18.
                if (anchorInfo.vcard.dateOfBirth != null) {
                    final int age = DateUtils.getAge(UserSession.getServerTime(), UserProfile.Birthday.parseFormatedString(anchorInfo.vcard.dateOfBirth));
                    ((RoundedAvatarBinding)binding).messageText.setText((CharSequence)String.valueOf(age));
                }
                else {
                    ((RoundedAvatarBinding)binding).messageText.setText((CharSequence)String.valueOf(18));
                }
            }
            catch (Exception ex) {
                // Any failure while parsing the date or computing the age also falls back to 18.
                roundedAvatarBinding.messageText.setText((CharSequence)String.valueOf(18));
            }
            // A gender value of 2 selects one icon and background pair. Any other value, including
            // an unset one, selects the other pair.
            roundedAvatarBinding.icon.setImageResource((anchorInfo.vcard.gender == 2) ? 2131231945 : 2131232039);
            roundedAvatarBinding.divider.setBackgroundResource((anchorInfo.vcard.gender == 2) ? 2131231121 : 2131231122);
        }
    }
}
