/*
 * Robolectric tests start MainActivity with a stored user and check what it loads: the game list
 * and its result cells, the banner slider, bid limits and contact numbers saved to preferences,
 * the wallet balance, and drawer entries that follow the user's flags at the server. From home,
 * drawer entries and buttons lead to the profile, password change, contact, how-to-play and rules
 * screens, each built from the intent home started. Per-user server state is set before launch,
 * and the last test makes calls answer with HTTP errors to check each screen's failure message.
 */
package com.example.milangame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.milangame.Activity.ChangePasswordActivity;
import com.example.milangame.Activity.ContactUsActivity;
import com.example.milangame.Activity.HowToPlayActivity;
import com.example.milangame.Activity.LoginActivity;
import com.example.milangame.Activity.MainActivity;
import com.example.milangame.Activity.PlayYouTubeVideoActivity;
import com.example.milangame.Activity.ProfileActivity;
import com.example.milangame.Activity.RulesActivity;
import com.example.milangame.Retrofit.Model.ResponseGetUserProfile.ResultItem;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.retrofit.API_Config;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * Home and the screens its drawer opens, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends TestSupport {

    /**
     * The user is stored before the activity is built, so the screen created next finds that user
     * in preferences.
     */
    private static MainActivity home(String id, String name, String mobile) {
        storeUser(id, name, mobile);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the view, checks that it started cls and opens that screen with the intent. */
    private static <T extends Activity> T follow(Activity from, int id, Class<T> cls) {
        // Only an intent started during the click itself is seen here. Screens that start after a
        // server reply are waited for separately with waitFor.
        click(from, id);
        Intent intent = nextStarted(from);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // The list is measured 1080 px wide with unbounded height and then laid out, so every row
        // is bound to a view holder. Without that layout pass, findViewHolderForAdapterPosition
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        TextView view = row.findViewById(id);
        // Hidden cells read as the empty string, so a hidden play button compares equal to "".
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    @Test
    public void homeLoadsAndItsDrawerWorks() {
        // The result for game 2 is declared before home loads, so it is already there in the first
        // games reply.
        server.declareResult("2", "123", null);
        MainActivity main = home("1", "Test User", "9000000001");
        PreferencesManager preferences = new PreferencesManager(main);
        RecyclerView games = main.findViewById(R.id.rec_gametime);
        ViewGroup slider = main.findViewById(R.id.slider);
        // The four loads arrive independently, so a single wait covers all of them: three games,
        // at least one banner, bid limits in preferences, and the balance shown as 1000.
        waitFor(() -> games.getAdapter().getItemCount() == 3 && slider.getChildCount() > 0
                && !preferences.getmax_bid().isEmpty() && text(main, R.id.tv_walletbalance).equals("1000"));
        assertTrue(!preferences.getmin_bid().isEmpty() && !preferences.getcalling_number().isEmpty());

        // Game 1 has no result yet, game 2 its open result, game 3 is closed.
        assertEquals("***-*-*-***", rowText(games, 0, R.id.tv_openpanna) + "-" + rowText(games, 0, R.id.tv_opendigit)
                + "-" + rowText(games, 0, R.id.tv_closedigit) + "-" + rowText(games, 0, R.id.tv_closepanna));
        // Game 2 shows its declared open panna 123 with open digit 6, while its close digit and
        // close panna still show stars.
        assertEquals("123-6-*-***", rowText(games, 1, R.id.tv_openpanna) + "-" + rowText(games, 1, R.id.tv_opendigit)
                + "-" + rowText(games, 1, R.id.tv_closedigit) + "-" + rowText(games, 1, R.id.tv_closepanna));
        // Game 1 is open, so its button reads Play Game.
        assertEquals("Play Game", rowText(games, 0, R.id.openmarket));
        // Game 3 is closed: its status reads Closed and its play button is hidden, which rowText
        // reports as "".
        assertEquals("Closed", rowText(games, 2, R.id.marketstatus));
        assertEquals("", rowText(games, 2, R.id.openmarket));

        // The transfer gate opens once the profile's transfer status has come.
        waitFor(() -> {
            // The click is retried inside the wait, because until the transfer status arrives a
            // click starts nothing. Peeking does not consume the intent, so nextStarted below
            // still gets it.
            click(main, R.id.draw_transferpoint);
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        assertEquals("com.example.milangame.Activity.TransferPointsActivity", nextStarted(main).getComponent().getClassName());
        // Bank method sits behind the same gate, so once transfer has opened, its click starts a
        // screen at once.
        click(main, R.id.draw_bankmethod);
        assertEquals("com.example.milangame.Activity.BankMethodActivity", nextStarted(main).getComponent().getClassName());
        assertEquals(View.VISIBLE, main.findViewById(R.id.draw_wallet).getVisibility());

        // Share sends an ACTION_SEND intent whose text contains the website link.
        click(main, R.id.draw_share);
        Intent share = nextStarted(main);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Website Link"));
        // Rating opens the store page by a market: URI built from the app's package.
        click(main, R.id.draw_rating);
        assertEquals("market://details?id=com.example.milangame", nextStarted(main).getDataString());

        // Logout asks first and starts nothing until the positive button is pressed. After that,
        // home finishes, the stored id is cleared and login starts.
        click(main, R.id.draw_logoutbtn);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(nextStarted(main));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(main::isFinishing);
        assertEquals("", preferences.getUser_ID());
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void homeFollowsTheUsersStateAtTheServer() {
        // Status and transfer status not "true": money entries hidden, transfer and bank method shut.
        server.setStatus("2", "false");
        server.setTransferStatus("2", "false");
        MainActivity main = home("2", "Other User", "9000000002");
        // The wallet entry turning GONE is the sign that the status reply has been applied, so the
        // other entries are then checked at once.
        waitFor(() -> main.findViewById(R.id.draw_wallet).getVisibility() == View.GONE);
        for (int id : new int[]{R.id.draw_addfund, R.id.draw_withdrawfund, R.id.draw_transferpoint, R.id.draw_bankmethod,
                R.id.draw_winhistory, R.id.draw_bidhistory, R.id.draw_gamerate, R.id.llytwallet}) {
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.draw_userprofile).getVisibility());
        // Both gated clicks end in the same toast and start nothing.
        click(main, R.id.draw_transferpoint);
        click(main, R.id.draw_bankmethod);
        assertEquals("Transfer Not Allowed Contact To Admin!", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(main));

        // A deleted user goes back to login with the stored id cleared, and sees no games.
        server.setDeleted("1", true);
        // The id is stored afresh just before the build, so finding it empty afterwards shows that
        // home cleared it itself.
        MainActivity deleted = home("1", "Test User", "9000000001");
        waitFor(deleted::isFinishing);
        assertEquals("Please contact to Admin !", ShadowToast.getTextOfLatestToast());
        assertEquals("", new PreferencesManager(deleted).getUser_ID());
        assertEquals(LoginActivity.class.getName(), nextStarted(deleted).getComponent().getClassName());
        assertEquals(0, ((RecyclerView) deleted.findViewById(R.id.rec_gametime)).getAdapter().getItemCount());
    }

    @Test
    public void profileShowsTheUserAndSendsTheEdit() throws IOException {
        // The profile opens from the drawer, showing the stored user's name and mobile.
        ProfileActivity profile = follow(home("1", "Test User", "9000000001"), R.id.draw_userprofile, ProfileActivity.class);
        assertEquals("Test User", text(profile, R.id.tv_name));
        assertEquals("9000000001", text(profile, R.id.et_mobile));
        // Submit stays hidden until the edit icon is tapped, which also makes the fields
        // focusable.
        assertEquals(View.GONE, profile.findViewById(R.id.btn_submit).getVisibility());
        click(profile, R.id.img_edit);
        assertTrue(profile.findViewById(R.id.et_email).isFocusable());
        ((EditText) profile.findViewById(R.id.et_email)).setText("test@mail.example");
        ((EditText) profile.findViewById(R.id.et_mobile)).setText("9000000011");
        click(profile, R.id.btn_submit);
        waitForToast("Profile updated successfully");

        // The server keeps the name and takes the edited mobile and e-mail.
        ResultItem user = API_Config.getApiClient_ByPost().getUserProfile("1").execute().body().getResult().get(0);
        // The profile is read back synchronously with execute() through the same client, so the
        // assertions see what the server kept rather than what the screen shows.
        assertEquals("Test User", user.getName());
        assertEquals("9000000011", user.getMobile());
        assertEquals("test@mail.example", user.getEmail());
    }

    @Test
    public void changedPasswordLogsIn() {
        // The password is changed from the drawer, and the test then logs in with the new one.
        ChangePasswordActivity change = follow(home("1", "Test User", "9000000001"), R.id.draw_changepassword, ChangePasswordActivity.class);
        ((EditText) change.findViewById(R.id.oldpassword)).setText("secret1");
        ((EditText) change.findViewById(R.id.newpassword)).setText("secret9");
        ((EditText) change.findViewById(R.id.confirmpassword)).setText("secret9");
        click(change, R.id.btn_changepassword);
        // Login starts only after the server replies. The test waits by peeking and then takes the
        // intent with nextStarted.
        waitFor(() -> shadowOf(change).peekNextStartedActivity() != null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted(change)).setup().get();
        ((EditText) login.findViewById(R.id.mobile)).setText("9000000001");
        ((EditText) login.findViewById(R.id.password)).setText("secret9");
        click(login, R.id.btn_login);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void changePasswordChecksBeforeAndAtTheServer() {
        storeUser("1", "Test User", "9000000001");
        // Built directly rather than through the drawer, with the user stored first.
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        EditText old = change.findViewById(R.id.oldpassword);
        EditText fresh = change.findViewById(R.id.newpassword);
        EditText confirm = change.findViewById(R.id.confirmpassword);
        click(change, R.id.btn_changepassword);
        // String.valueOf turns a missing error into "null", so an error on the wrong field gives a
        // plain mismatch instead of an exception. The expected texts must match exactly, including
        // the trailing space after "Enter new password".
        assertEquals("Enter Old password !", String.valueOf(old.getError()));
        old.setText("secret1");
        click(change, R.id.btn_changepassword);
        assertEquals("Enter new password ", String.valueOf(fresh.getError()));
        fresh.setText("secret9");
        confirm.setText("secret8");
        click(change, R.id.btn_changepassword);
        assertEquals("Confirm password not equal to New password", String.valueOf(confirm.getError()));
        // A wrong old password: the server's message, and no login screen.
        old.setText("wrong1");
        // Confirm is set back to match, so only the old password is wrong and the request reaches
        // the server's check.
        confirm.setText("secret9");
        click(change, R.id.btn_changepassword);
        waitForToast("Old password is incorrect");
        assertNull(nextStarted(change));
    }

    @Test
    public void contactUsDialsWritesAndMails() {
        MainActivity main = home("1", "Test User", "9000000001");
        PreferencesManager preferences = new PreferencesManager(main);
        // Contact opens only after home has saved the numbers, and it then shows the same calling
        // and message numbers that preferences hold.
        waitFor(() -> !preferences.getcalling_number().isEmpty());
        ContactUsActivity contact = follow(main, R.id.draw_contactus, ContactUsActivity.class);
        waitFor(() -> !text(contact, R.id.tv_callingno).isEmpty());
        assertEquals(preferences.getcalling_number(), text(contact, R.id.tv_callingno));
        assertEquals(preferences.getwhatsapp_number(), text(contact, R.id.tv_whatsappno));

        // Call dials the saved number through a tel: URI.
        click(contact, R.id.llytcall);
        Intent dial = nextStarted(contact);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + preferences.getcalling_number(), dial.getDataString());
        // The message button builds an smsto: URI to the saved number and addresses the intent to
        // the messaging app's package.
        click(contact, R.id.llytwhatsapp);
        Intent whatsapp = nextStarted(contact);
        assertEquals("smsto:" + preferences.getwhatsapp_number(), whatsapp.getDataString());
        assertEquals("com.whatsapp", whatsapp.getPackage());
        click(contact, R.id.llytemail);
        // Mail starts a chooser, and the mail intent is its EXTRA_INTENT. The scheme joined to the
        // scheme-specific part rebuilds the mailto address.
        Intent mail = nextStarted(contact).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:contact@mail.example", mail.getScheme() + ":" + mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void howToPlayOpensTheVideo() {
        HowToPlayActivity howTo = follow(home("1", "Test User", "9000000001"), R.id.draw_howtoplay, HowToPlayActivity.class);
        PlayYouTubeVideoActivity video = follow(howTo, R.id.btn_playyoutube, PlayYouTubeVideoActivity.class);
        // The video screen holds the player view under youtube_player_view.
        assertTrue(video.findViewById(R.id.youtube_player_view) instanceof YouTubePlayerView);
    }

    @Test
    public void rulesOpenFromHome() {
        RulesActivity rules = follow(home("1", "Test User", "9000000001"), R.id.llytcontact, RulesActivity.class);
        // The back button finishes the rules screen.
        click(rules, R.id.btn_back);
        assertTrue(rules.isFinishing());
    }

    @Test
    public void homeScreensReportServerErrors() {
        // Each listed call answers with HTTP_ERROR and an empty object, so home's loads, logout,
        // profile update and password change all fail.
        for (String call : new String[]{"GetGames", "Banner", "AppLimitations", "Logout", "UpdateProfile", "ChangePassword"}) {
            answer(call, HTTP_ERROR, "{}");
        }
        MainActivity main = home("1", "Test User", "9000000001");
        // The wait ends on the first error toast from home's loads. The game list then stays
        // empty.
        waitFor(() -> ShadowToast.showedToast("Server Error"));
        settle();
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rec_gametime)).getAdapter().getItemCount());
        // With Logout failing, the stored id is kept and login is not opened.
        click(main, R.id.draw_logoutbtn);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("Logout failed");
        assertEquals("1", new PreferencesManager(main).getUser_ID());

        // The profile still opens from the failed home, and its edit submit reports the server
        // error.
        ProfileActivity profile = follow(main, R.id.draw_userprofile, ProfileActivity.class);
        click(profile, R.id.img_edit);
        ((EditText) profile.findViewById(R.id.et_email)).setText("test@mail.example");
        click(profile, R.id.btn_submit);
        waitForToast("Server Error");

        ChangePasswordActivity change = follow(main, R.id.draw_changepassword, ChangePasswordActivity.class);
        ((EditText) change.findViewById(R.id.oldpassword)).setText("secret1");
        ((EditText) change.findViewById(R.id.newpassword)).setText("secret9");
        ((EditText) change.findViewById(R.id.confirmpassword)).setText("secret9");
        // Earlier "Server Error" toasts are cleared so that only this submit's toast satisfies the
        // wait, and no login screen starts.
        ShadowToast.reset();
        click(change, R.id.btn_changepassword);
        waitForToast("Server Error");
        assertNull(nextStarted(change));

        // With AppLimitations failing, no calling number was saved, so the contact screen shows
        // empty text. The message button still reports that the app is missing.
        ContactUsActivity contact = follow(main, R.id.draw_contactus, ContactUsActivity.class);
        settle();
        assertEquals("", text(contact, R.id.tv_callingno));
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(contact, R.id.llytwhatsapp);
        assertEquals("WhatsApp not installed", ShadowToast.getTextOfLatestToast());

        // Only VerifyUser fails for this launch. Home shows "Data Not Found" and stays open, so a
        // failed user check is not handled like a deleted user.
        answer("VerifyUser", HTTP_ERROR, "{}");
        MainActivity unchecked = home("1", "Test User", "9000000001");
        waitForToast("Data Not Found");
        assertTrue(!unchecked.isFinishing());
    }
}
