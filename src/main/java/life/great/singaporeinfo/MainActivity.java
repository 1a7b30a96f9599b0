/*
 * Serves as the app's menu screen, where each button handler stores a code string in send_messages
 * and then starts DisplayMessageActivity or WebViewBtn, passing that code as the EXTRA_MESSAGE
 * extra. The shared field must be set before sendMessage or WebView_Display runs, since both read
 * it at call time.
 */
package life.great.singaporeinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

public class MainActivity extends Activity {
	
    /**
     * Holds the last code chosen by a button; both launcher methods read it.
     */
    public String send_messages = "default send_messages";
    /**
     * Intent extra key that DisplayMessageActivity and WebViewBtn read to get the code.
     */
    public static final String EXTRA_MESSAGE = "life.great.singaporeinfo.MESSAGE";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	/**
	 * Here the code "1" selects a store page in WebViewBtn, not the first image in
	 * DisplayMessageActivity, so the same code means different content depending on which activity
	 * receives it.
	 */
	public void sendMessage_stocks (View view) {
        send_messages = "1";
        WebView_Display(view);
    }

    public void sendMessage_life (View view) {
        send_messages = "2";
        WebView_Display(view);
    }


	/**
	 * Each numbered handler sends its own code; for example, sendMessage_4 sends "4".
	 */
	public void sendMessage_1 (View view) {
        send_messages = "1";
		sendMessage (view);
	}
    public void sendMessage_2 (View view) {
        send_messages = "2";
        sendMessage (view);
    }
    public void sendMessage_3 (View view) {
        send_messages = "3";
        sendMessage (view);
    }
    public void sendMessage_4 (View view) {
        send_messages = "4";
        sendMessage (view);
    }
    public void sendMessage_5 (View view) {
        send_messages = "5";
        sendMessage (view);
    }
    public void sendMessage_6 (View view) {
        send_messages = "6";
        sendMessage (view);
    }
    public void sendMessage_7 (View view) {
        send_messages = "7";
        sendMessage (view);
    }
	public void sendMessage (View view)
	{
        Intent intent = new Intent(this, DisplayMessageActivity.class);
        intent.putExtra(EXTRA_MESSAGE, send_messages);
        startActivity(intent);
	}

    public void WebView_Display (View view)
    {
        Intent intent = new Intent(this, WebViewBtn.class);
        intent.putExtra(EXTRA_MESSAGE, send_messages);
        startActivity(intent);
    }
}
