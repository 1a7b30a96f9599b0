/*
 * Shows one screen of content chosen by a code string that MainActivity passes under its
 * EXTRA_MESSAGE key. Codes "1" and "2" show a drawable image, and "3" through "7" show a string
 * resource as plain text. Each branch builds its view in code rather than from a layout, wrapping
 * the content in a ScrollView that becomes the whole content view. The action bar's Up button
 * returns to the parent activity.
 */
package life.great.singaporeinfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public class DisplayMessageActivity extends Activity {
    /**
     * Holds the text of the chosen string resource; it keeps its initial value when the code is
     * "1" or "2", since those branches only set image_display.
     */
    private String message_display = "default string";
    private Drawable image_display;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Get the message from the intent
        Intent intent = getIntent();
        String message = intent.getStringExtra(MainActivity.EXTRA_MESSAGE);

        // The codes are compared as strings, so "1" matches but " 1" or "01" does not; a code
        // outside "1" to "7" matches no branch and no content view is set, leaving the screen
        // empty.
        if (message.equals("1")){
            image_display = getResources().getDrawable(R.drawable.traffic1);
            // The ScrollView lets an image taller than the screen be scrolled vertically instead
            // of being cut off.
            ScrollView scroll = new ScrollView(this);
            ImageView image = new ImageView(this);
            image.setImageDrawable(image_display);
            scroll.addView(image);
            setContentView(scroll);
        }
        else if (message.equals("2")){
            image_display = getResources().getDrawable(R.drawable.traffic2);
            ScrollView scroll = new ScrollView(this);
            ImageView image = new ImageView(this);
            image.setImageDrawable(image_display);
            scroll.addView(image);
            setContentView(scroll);
        }
        else if (message.equals("3")){
            // Codes "3" to "7" map one-to-one onto the resources sin_info3 to sin_info7; for
            // example, the code "5" loads sin_info5.
            message_display = getString(R.string.sin_info3);
            ScrollView scroll = new ScrollView(this);
            TextView textView = new TextView(this);
            textView.setText(message_display);
            scroll.addView(textView);
            setContentView(scroll);
        }
        else if (message.equals("4")){
            message_display = getString(R.string.sin_info4);
            ScrollView scroll = new ScrollView(this);
            TextView textView = new TextView(this);
            textView.setText(message_display);
            scroll.addView(textView);
            setContentView(scroll);
        }
        else if (message.equals("5")){
            message_display = getString(R.string.sin_info5);
            ScrollView scroll = new ScrollView(this);
            TextView textView = new TextView(this);
            textView.setText(message_display);
            scroll.addView(textView);
            setContentView(scroll);
        }
        else if (message.equals("6")){
            message_display = getString(R.string.sin_info6);
            ScrollView scroll = new ScrollView(this);
            TextView textView = new TextView(this);
            textView.setText(message_display);
            scroll.addView(textView);
            setContentView(scroll);
        }
        else if (message.equals("7")){
            message_display = getString(R.string.sin_info7);
            ScrollView scroll = new ScrollView(this);
            TextView textView = new TextView(this);
            textView.setText(message_display);
            scroll.addView(textView);
            setContentView(scroll);
        }
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // navigateUpFromSameTask finishes this activity and moves to the parent declared
                // for it in the manifest; returning true marks the item as handled.
                NavUtils.navigateUpFromSameTask(this);
                return true;
        }
        // Any other menu item falls back to the default handling.
        return super.onOptionsItemSelected(item);
    }

}
