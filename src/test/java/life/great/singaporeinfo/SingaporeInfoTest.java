/*
 * Robolectric tests drive the app's screens without a device. Each test builds MainActivity,
 * clicks one of its buttons, takes the intent the click started from the activity's shadow and
 * builds the target screen from that same intent. DisplayMessageActivity checks look at the single
 * view inside its ScrollView, which is either a picture or a text. WebViewBtn checks read the URL
 * its WebView last loaded. Every test builds fresh activities, so no state carries over between
 * tests.
 */
package life.great.singaporeinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.NavUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class SingaporeInfoTest {

    /** Starts MainActivity, clicks its button with the given id and opens the screen that the click started. */
    private static <T extends Activity> T open(Class<T> screen, int buttonId) {
        // setup() runs the activity through create, start and resume, so its views exist before
        // findViewById is called.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // performClick returns true only when a click listener is attached, so this fails for a
        // button with no handler.
        assertTrue(main.findViewById(buttonId).performClick());
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Comparing class names proves the click targeted the expected screen before that screen
        // is built from the intent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Passing the captured intent hands the new screen whatever extras the click put in it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The one view that a DisplayMessageActivity screen holds inside its ScrollView. */
    private static View shown(DisplayMessageActivity screen) {
        // The cast assumes the screen's content root holds a ScrollView as its first child, and it
        // throws if the layout differs.
        ScrollView scroll = (ScrollView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return scroll.getChildAt(0);
    }

    private static String loaded(WebViewBtn screen) {
        // Only the most recent loadUrl argument is returned, so after several loads earlier
        // addresses are not visible here.
        return shadowOf((WebView) screen.findViewById(R.id.webview_webView)).getLastLoadedUrl();
    }

    @Test
    public void mainScreenShowsButtonsEmergencyNumbersAndMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScrollView scroll = main.findViewById(R.id.scrollView1);
        // contains is used because the text lists more than this one number.
        assertTrue(((TextView) scroll.findViewById(R.id.TextView)).getText().toString().contains("Police: 999"));
        assertEquals("Stocks Analysis app", ((TextView) scroll.findViewById(R.id.stocks_link_btn)).getText());
        assertEquals("Climate", ((TextView) scroll.findViewById(R.id.sin_info7)).getText());
        // RoboMenu gives onCreateOptionsMenu a menu to inflate into without a real window.
        RoboMenu menu = new RoboMenu(main);
        assertTrue(main.onCreateOptionsMenu(menu));
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle());
    }

    @Test
    public void entryButtonsOneAndTwoShowTrafficPictures() {
        int[] buttons = {R.id.sin_info1, R.id.sin_info2};
        int[] pictures = {R.drawable.traffic1, R.drawable.traffic2};
        // The arrays are index-aligned: for i = 1 the test clicks sin_info2 and expects traffic2.
        for (int i = 0; i < buttons.length; i++) {
            ImageView image = (ImageView) shown(open(DisplayMessageActivity.class, buttons[i]));
            // The drawable is matched by the resource id it was created from, not by its pixels.
            assertEquals(pictures[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void entryButtonsThreeToSevenShowInfoTexts() {
        int[] buttons = {R.id.sin_info3, R.id.sin_info4, R.id.sin_info5, R.id.sin_info6, R.id.sin_info7};
        String[] starts = {"Singapore is an island", "New Year's Day", "Official languages", "Currency", "Tropical"};
        for (int i = 0; i < buttons.length; i++) {
            String text = ((TextView) shown(open(DisplayMessageActivity.class, buttons[i]))).getText().toString();
            // The actual text is the failure message, so a mismatch shows what was displayed.
            assertTrue(text, text.startsWith(starts[i]));
        }
    }

    @Test
    public void appButtonsLoadTheirStorePages() {
        WebViewBtn stocks = open(WebViewBtn.class, R.id.stocks_link_btn);
        assertEquals("play.google.com/store/apps/details?id=life.great.warrenbuffettstocksanalysis",
                ((TextView) stocks.findViewById(R.id.webview_editText)).getText().toString());
        assertEquals("https://play.google.com/store/apps/details?id=life.great.warrenbuffettstocksanalysis", loaded(stocks));
        assertEquals("https://play.google.com/store/apps/details?id=life.great.mythirdapp",
                loaded(open(WebViewBtn.class, R.id.life_articles_btn)));
    }

    @Test
    public void webViewButtonLoadsTheTypedAddress() {
        WebViewBtn web = open(WebViewBtn.class, R.id.life_articles_btn);
        TextView field = web.findViewById(R.id.webview_editText);
        // The same screen is reused, so the second pass also checks that a newer click replaces
        // the earlier URL.
        for (String address : new String[] {"www.gov.sg", "www.nea.gov.sg"}) {
            field.setText(address);
            assertTrue(web.findViewById(R.id.webview_button).performClick());
            assertEquals("https://" + address, loaded(web));
        }
    }

    @Test
    public void webViewLoadsGoogleForAnyOtherCode() {
        // The screen is built directly with the extra "3", skipping MainActivity, to reach the
        // fallback page.
        Intent intent = new Intent().putExtra(MainActivity.EXTRA_MESSAGE, "3");
        assertEquals("https://www.google.com", loaded(Robolectric.buildActivity(WebViewBtn.class, intent).setup().get()));
    }

    @Test
    public void infoScreenShowsUpAndGoesUpToMainActivity() {
        DisplayMessageActivity screen = open(DisplayMessageActivity.class, R.id.sin_info3);
        // The mask picks out the home-as-up flag from the other display option bits.
        assertTrue((screen.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(MainActivity.class.getName(), NavUtils.getParentActivityIntent(screen).getComponent().getClassName());
        // A true result means the screen handled the home item itself.
        assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
    }
}
