/*
 * Checks the rating prompt after call ends. It signs in a visitor through the login API, opens
 * home, and launches the call-end screen twice. The second screen must carry the rating fragment.
 * A two-star tap slides up the feedback panel, whose views must all sit inside the card without
 * overlapping. Submitting records a rating on the backend, finishes the call-end screen, and opens
 * the suggestion page. That page's button opens the official account's chat, whose header must
 * come to show the name Official. Two helpers support it: onScreen for geometry, and waitFor for
 * bounded polling of the main looper.
 */
package com.priretec.chat.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priretec.chat.R;

import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.chat.MiMessageChatActivity;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.display.TransparentActionsActivity;
import com.priretec.chat.module.home.HomeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.SearchInputBinding;
import app.host.call.api.CallNavigator;
import app.lib.main.module.auth.store.AuthStore;
import backend.BackendServer;
import config.AppConfig;
import login.LoginDialogs;

/**
 * The second call end offers the rating prompt; a low score sends the feedback
 * and goes on to the rating suggestion page, which offers a chat with the service team, named.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once for the class; the backend listens on port 18080.
        BackendServer.start(18080);
    }

    @Test
    public void aLowScoreAfterTheSecondCallEndOpensTheSuggestionPage() throws Exception {
        // Logs in directly through the API with a fixed visitor openId; blockingFirst waits for
        // the response before the session is set.
        RequestParams login = RequestParams.create();
        login.put("loginChannel", "visitor");
        login.put("openId", "rating-device");
        LoginDialogs.signIn(ApiProvider.requestLogin(login).blockingFirst().userInfo);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        TransparentActionsActivity callEnd = null;
        // The call end is opened twice and callEnd keeps the second. The prompt is expected on
        // that second screen.
        for (int call = 0; call < 2; call++) {
            CallNavigator.openCallEnd(home, 0, "anchor@backend", "Mia", "spot", null);
            callEnd = Robolectric.buildActivity(TransparentActionsActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The prompt is looked up by its tag, "RatingFragment", on the second call-end screen.
        RatingDialogFragment prompt = (RatingDialogFragment) callEnd.getSupportFragmentManager().findFragmentByTag("RatingFragment");
        assertNotNull(prompt);

        // two stars: the feedback slides up, and sending it goes on to the suggestion page
        prompt.starViews[1].performClick();
        // One second of looper time lets the feedback panel finish rising before any position is
        // measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // after the rise every word, the stars, the field and Submit show whole in the prompt, none over another
        SearchInputBinding b = prompt.binding;
        View[] shown = {b.closeIcon, b.titleText, b.errorText, b.sendIcon, b.micIcon, b.emojiIcon, b.attachIcon,
                b.moreIcon, b.counterText, b.inputField, b.hintText};
        // The card is the root's first child; every listed view must lie wholly inside it.
        Rect card = onScreen(((ViewGroup) b.getRoot()).getChildAt(0));
        for (int i = 0; i < shown.length; i++) {
            assertTrue(card.contains(onScreen(shown[i])));
            // Only j below i is compared, so each pair of views is checked once.
            for (int j = 0; j < i; j++) {
                assertFalse(Rect.intersects(onScreen(shown[i]), onScreen(shown[j])));
            }
        }
        // The hint text acts as Submit here: clicking it sends the feedback and starts the next
        // page.
        prompt.binding.hintText.performClick();
        Intent next = shadowOf(callEnd).getNextStartedActivity();
        assertEquals(MiRateSuggestionActivity.class.getName(), next.getComponent().getClassName());
        // The stored credential is used as the jid to find this account on the backend.
        String jid = AuthStore.getInstance().credential;
        waitFor(() -> {
            // The lock is on the backend object while its records are read.
            synchronized (BackendServer.get()) {
                return BackendServer.get().findAccount(jid).records.stream().anyMatch(r -> r.startsWith("rating "));
            }
        });
        assertTrue(callEnd.isFinishing());

        // the page asks for no rating: its words offer the service team, whose chat its button opens
        MiRateSuggestionActivity suggestion = Robolectric.buildActivity(MiRateSuggestionActivity.class, next).setup().get();
        ArrayList<View> rateWords = new ArrayList<>();
        // findViewsWithText matches any text containing "Rate", ignoring case, so an empty list
        // means no such words show.
        suggestion.binding.getRoot().findViewsWithText(rateWords, "Rate", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(rateWords.isEmpty());
        assertEquals(suggestion.getString(R.string.contact_us), suggestion.binding.okButton.getText().toString());
        suggestion.binding.okButton.performClick();
        Intent chat = shadowOf(suggestion).getNextStartedActivity();
        assertEquals(MiMessageChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(AppConfig.officialAccount.getJid(), chat.getStringExtra("TARGET_JID"));
        // the team's chat shows its name
        MiMessageChatActivity chatPage = Robolectric.buildActivity(MiMessageChatActivity.class, chat).setup().get();
        MiMessageUserFragment chatContent = (MiMessageUserFragment) chatPage.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        TextView name = chatContent.binding.titleBar.mChatHeaderBinding.getRoot().findViewById(R.id.name);
        // The header name may be filled in later, so it is polled rather than read once.
        waitFor(() -> "Official".equals(name.getText().toString()));
    }

    /**
     * Builds a Rect from the view's screen position and its size; right and bottom are position
     * plus width and height.
     */
    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Waits at most 400 rounds of 25 ms, about ten seconds of sleep, and stops early once the
        // condition holds.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The condition is checked once more so that a timeout fails the test instead of passing
        // silently.
        assertTrue(condition.getAsBoolean());
    }
}
