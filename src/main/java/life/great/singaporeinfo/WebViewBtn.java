/*
 * Loads a web page inside an embedded WebView. The address starts from the code passed under
 * EXTRA_MESSAGE and is shown in an editable text field. The page is loaded once on start and again
 * each time the button is pressed, so the user can edit the address and reload.
 */
package life.great.singaporeinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class WebViewBtn extends Activity {
    private EditText editText;
    private Button button;
    private WebView webView;
    String message;
    /**
     * Default address, kept when the code is neither "1" nor "2"; it is stored without a scheme.
     */
    String web_site = "www.google.com";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view);

        editText = (EditText) findViewById(R.id.webview_editText);
        button = (Button) findViewById(R.id.webview_button);
        webView = (WebView) findViewById(R.id.webview_webView);
        // The button reads the field's current text, so whatever the user has typed is what gets
        // loaded.
        button.setOnClickListener(v -> openBrowser());


        Intent intent = getIntent();
        message = intent.getStringExtra(MainActivity.EXTRA_MESSAGE);
        if (message.equals("1")){
            web_site = "play.google.com/store/apps/details?id=life.great.warrenbuffettstocksanalysis";
        }
        else if (message.equals("2")){
            web_site = "play.google.com/store/apps/details?id=life.great.mythirdapp";
        }
        // The field must be filled before openBrowser runs, because openBrowser reads the field
        // and not web_site.
        editText.setText(web_site, TextView.BufferType.EDITABLE);

        openBrowser();
    }



    public void openBrowser() {
        webView.loadUrl("https://" + editText.getText().toString()); // load the url on the webView
    }
}
