/*
 * Shows a non-cancelable like/unlike evaluation dialog for the user in targetJid and the call kind
 * in videoType. showView starts two pairs of endlessly repeating pulse animations, attaches
 * dismissListener to the dialog and reports a page event. sendEvaluation reports the choice as an
 * analytics event, sends it to the server asynchronously, and posts a follow-up task on the root
 * view 400 ms later.
 */
package com.priretec.chat.module.match.fachat;

import androidx.collection.ArrayMap;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.w0_2;
import androidx.appcompat.widget.x0_2;
import androidx.databinding.DataBindingUtil;

import app.analytics.EventReporter;
import app.databinding.IconRowBinding3;


import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.ApiTaskDispatcher;
import com.priretec.chat.module.bi.ui.coinstore.ActionClickListener;
import com.priretec.chat.module.chat.footer.ViewAnimatorListener;
import com.priretec.chat.ui.widgets.BaseWidget;

import rxutil.RxUtils;

public final class EvaluationDialog extends BaseWidget {
   /**
    * Read by both analytics events and by the evaluation request, so it must be set before
    * showView or sendEvaluation runs.
    */
   public String targetJid;
   public String videoType;
   public IconRowBinding3 binding;
   /**
    * Applied to the dialog only inside showView, so it has to be set before the dialog is shown.
    */
   public DialogInterface.OnDismissListener dismissListener;

   public EvaluationDialog(Context context) {
      super(context);
   }

   // Pulses both views, the second one starting 800 ms later.
   public static void playPulse(View first, View second) {
      Animator firstFade = createFadeAnimator(first);
      Animator firstScale = createScaleAnimator(first);
      Animator secondFade = createFadeAnimator(second);
      Animator secondScale = createScaleAnimator(second);
      secondFade.setStartDelay(800L);
      secondScale.setStartDelay(800L);
      AnimatorSet set = new AnimatorSet();
      set.playTogether(firstFade, firstScale, secondFade, secondScale);
      // Cancels the whole set when the first view leaves the window, so the infinite animators
      // stop with it. The listener removes itself, so it runs only once.
      first.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
         @Override
         public void onViewAttachedToWindow(View v) {
         }

         @Override
         public void onViewDetachedFromWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            set.cancel();
         }
      });
      set.start();
   }

   /**
    * Animates a value from 1 to 0 over 1.3 s, repeating forever, and hands each frame to a
    * listener bound to the view.
    */
   public static ValueAnimator createFadeAnimator(View view) {
      ValueAnimator animator = ValueAnimator.ofFloat(new float[]{1.0F, 0.0F});
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animator.addUpdateListener(new ViewAnimatorListener(1, view));
      animator.setDuration(1300L);
      return animator;
   }

   /**
    * Works like the fade animator but runs from 1 to 1.5. Because it repeats forever, it stops
    * only when cancelled, as playPulse does on detach.
    */
   public static ValueAnimator createScaleAnimator(View view) {
      ValueAnimator animator = ValueAnimator.ofFloat(new float[]{1.0F, 1.5F});
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animator.addUpdateListener(new AnimatorUpdateDispatcher(view, 0));
      animator.setDuration(1300L);
      return animator;
   }

   public final void sendEvaluation(boolean liked) {
      String jid = this.targetJid;
      String result;
      if (liked) {
         result = "like";
      } else {
         result = "unlike";
      }

      String type = this.videoType;
      ArrayMap params = x0_2.f("target_jid", jid, "result", result);
      params.put("video_type", type);
      EventReporter.sendEvent("event_evaluation_result", params);
      // The request runs asynchronously; the analytics event above has already been sent, whatever
      // the request's outcome.
      RxUtils.subscribe(ApiProvider.requestEvaluate(this.targetJid, liked), new com.facebook.w_2(25), new ApiTaskDispatcher(21));
      View root = this.binding.getRoot();
      w0_2 delayedTask = new w0_2(this, 18);
      // The task runs on the UI thread 400 ms later, after the event and the request have both
      // been started.
      root.postDelayed(delayedTask, 400L);
   }

   @Override
   public final boolean isCancelable() {
      return false;
   }

   @Override
   public final boolean isCanceledOnTouchOutside() {
      return false;
   }

   @Override
   public final View createContentView(FrameLayout layout) {
      this.binding = (IconRowBinding3) DataBindingUtil.inflate(LayoutInflater.from(super.context), 2131493167, layout, false);
      this.binding.iconExtra.setOnClickListener(new com.google.android.material.textfield.c_2(this, 9));
      this.binding.iconBottom.setOnClickListener(new ActionClickListener(this, 14));
      this.binding.iconTop.setOnClickListener(new com.facebook.login.e_2(this, 14));
      return this.binding.getRoot();
   }

   @Override
   public final void showView() {
      super.showView();
      IconRowBinding3 current = this.binding;
      // New animator sets start on every show; earlier sets end only when their first view
      // detaches.
      playPulse(current.iconLeft, current.iconRight);
      current = this.binding;
      playPulse(current.dividerTop, current.dividerBottom);
      this.binding.iconExtra.setImageResource(2131232276);
      // The dialog is read after super.showView(); when it is null, the dismiss listener is
      // skipped.
      Dialog shownDialog = this.dialog;
      if (shownDialog != null) {
         shownDialog.setOnDismissListener(this.dismissListener);
      }

      String jid = this.targetJid;
      String type = this.videoType;
      ArrayMap params = EventReporter.buildBaseParams();
      params.put("target_jid", jid);
      params.put("video_type", type);
      EventReporter.sendEvent("event_evaluation_page", params);
   }
}
