/*
 * Presents six topics, each made of a header, body text, a picture range and a link string.
 * onCreate fills the per-topic arrays and shows topic 0. The topics button opens
 * ListActivity_Topics for a result, and onActivityResult resets every topic field from the
 * returned position. Back and forward step the picture and text IDs within the topic's range. A
 * long press on the picture or text streams the topic's link through a MediaPlayer that stopAudio
 * stops and releases, and the options menu shows info or help text in a dialog.
 */
package com.fenrofen.vitales;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.otxaidx.beqvkom154614.AdConfig;
import com.otxaidx.beqvkom154614.AdView;
import com.otxaidx.beqvkom154614.Main;

import java.util.ArrayList;

public class VITalesActivity extends Activity implements View.OnClickListener {

	ImageButton backButton;
	ImageButton forwardButton;	
	Button topicsButton;
	TextView bodyText;
	ArrayList topicNames;
	/**
	 * Highest header ID in the topic list, which is built from Header_01 up to and including it.
	 */
	int lastHeaderId;
	int headerId;
	int bodyId;
	int linkId;
	/**
	 * Indexed by topic position; onCreate fills only slots 0 to 5.
	 */
	int[] imageStarts;
	int[] imageEnds;
	int[] bodyIds;
	int[] bodyIdsBackup;
	/**
	 * Index of the current topic, passed to the list so it opens scrolled there.
	 */
	int topicPosition;
	int currentIndex;
	/**
	 * Inclusive drawable ID range of the current topic; paging keeps currentImage inside it.
	 */
	int firstImage;
	int lastImage;
	int currentImage;
	/**
	 * Number of pictures in the topic, lastImage - firstImage + 1, which is 1 when the two are
	 * equal.
	 */
	int pageCount;
	int pageNumber;
	ImageView pictureView;
	private static final int IDM_LIST_TOPICS = 101;
	/**
	 * Null when no stream is loaded, which lets toggleAudio tell a loaded player from none.
	 */
	MediaPlayer mediaPlayer;
	
	// advertising
	private Main adController;
	
	/**
	 * Calling this with no player only sets the field to null again, so it can run before every
	 * new player and in onDestroy.
	 */
	private void stopAudio(){
		if (mediaPlayer!=null){
			if (mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
			}
		}
		if (mediaPlayer!=null) {
			mediaPlayer.release();
		}
		mediaPlayer = null;
	}
	
	/**
	 * A playing stream is stopped. Otherwise the current topic's link string is streamed, and
	 * topics whose link string is empty get no audio and no message.
	 */
	protected final void toggleAudio() {
		if (mediaPlayer!=null && mediaPlayer.isPlaying()) {
			stopAudio();
		} else {
			if (!"".equals(getString(linkId))){
				ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
				// With no active network, only the no_internet toast is shown and no player is
				// created.
				if (networkInfo == null) {
					Toast.makeText(getBaseContext(),getString(R$string.no_internet), Toast.LENGTH_LONG).show();
				} else {
					// Releases a finished player before it is replaced.
					stopAudio();
					mediaPlayer = new MediaPlayer();
					mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
					// prepare() is synchronous, so it blocks the UI thread until the stream is
					// ready. An error releases the player and shows a toast.
					try {
						mediaPlayer.setDataSource(getString(linkId));
						try {
							mediaPlayer.prepare();
							mediaPlayer.start();
						}
						catch (Exception e) {
							e.printStackTrace();
							stopAudio();
							Toast.makeText(getBaseContext(), getString(R$string.no_audio), Toast.LENGTH_LONG).show();
						}
					}
					catch (Exception e) {
						e.printStackTrace();
						stopAudio();
						Toast.makeText(getBaseContext(), getString(R$string.no_audio), Toast.LENGTH_LONG).show();
					}
				}
			}
		}
	}

	/**
	 * Only RESULT_OK is handled, so leaving the list without a choice keeps the current topic. For
	 * example, position 3 gives Header_04, Link_04, bodyIds[3] = Text_04_01 and pic_04_01 as both
	 * the first and the last image.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		switch(resultCode){
		case(RESULT_OK):
			Bundle bundle_result = data.getExtras();
			int position = bundle_result.getInt("position");
			topicPosition = position;
			headerId = R$string.Header_01 + position;
			linkId = R$string.Link_01 + position;
			bodyId = bodyIds[position];
			bodyText.setText(bodyId);
			topicsButton.setText(headerId);
			
			// pageNumber restarts at 1 for the new topic.
			firstImage = imageStarts[position];
			lastImage = imageEnds[position];
			currentImage = firstImage;
			pageNumber = 1;
			pageCount = lastImage - firstImage + 1;
			pictureView.setImageResource(currentImage);
			// With a single picture, the image view and both paging buttons are hidden, and the
			// picture is handed to the text view as its top compound drawable.
			if (firstImage==lastImage){
		    	pictureView.setVisibility(View.GONE);
		    	bodyText.setCompoundDrawables(null, pictureView.getDrawable(),null, null);
		    	forwardButton.setVisibility(View.GONE);
		    	backButton.setVisibility(View.GONE);
			} else {
		    	pictureView.setVisibility(View.VISIBLE);
		    	bodyText.setCompoundDrawables(null, null,null, null);
		    	forwardButton.setVisibility(View.VISIBLE);
		    	backButton.setVisibility(View.VISIBLE);
			}
			break;
		}
	}

	/**
	 * Back and forward move one picture and step the body, header and link IDs by the same amount,
	 * which relies on each group's consecutive IDs. Both reach the setText after the switch, so
	 * the body is redrawn.
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case (R$id.imageButton_Back):
			// When currentImage equals firstImage, currentImage-1 is below it, so back returns
			// before any field changes; forward works the same way at lastImage.
			if (currentImage-1 < firstImage){
				return;
			}
			pageNumber--;
			bodyId--;
			headerId--;
			linkId--;
	    	currentImage--;
			pictureView.setImageResource(currentImage);
			break;
		case (R$id.imageButton_Forward):
			if (currentImage+1 > lastImage){
				return;
			}
			pageNumber++;
			bodyId++;
			headerId++;
			linkId++;
	    	currentImage++;
			pictureView.setImageResource(currentImage);
			break;
		// The topics button returns early, so the body text is not redrawn.
		case(R$id.button_Topics):
			Intent i = new Intent();
    		i.setClass(this, ListActivity_Topics.class);
    		// The name list is cleared and rebuilt from the string resources on every press.
    		topicNames.clear();
    		for (int iString=R$string.Header_01;iString<=lastHeaderId;iString++){
    			topicNames.add(getString(iString));
    		}    		
    		i.putStringArrayListExtra("ArrayList_TopicNames", topicNames);
    		i.putExtra("iPosition_Last", topicPosition);
    		startActivityForResult(i, IDM_LIST_TOPICS);
    		return;
		}
		bodyText.setText(bodyId);
	}
	
	/**
	 * The ad settings are applied before the layout holding myAdView is inflated; the controller
	 * is then started with the calls below.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        AdConfig.setAppId(0 );
        AdConfig.setApiKey("YOUR_API_KEY");
        AdConfig.setCachingEnabled( true );
        AdConfig.setPlacementId( 0 );
        AdConfig.setEulaLanguage( AdConfig.EulaLanguage.ENGLISH );
        AdConfig.setTestMode( false );
		setContentView(R$layout.main);
		
		// advertising
		adController = new Main( this );
	    adController.start360BannerAd( this );
	    adController.startInterstitialAd( AdConfig.AdType.smartwall );
	    adController.startPushAd();
	    adController.startIconAd();

		// The start state is topic 0: first header, first text, first link.
		lastHeaderId = R$string.Header_06;
		topicPosition = 0;
		currentIndex = 0;
		headerId = R$string.Header_01;
		bodyId = R$string.Text_01_01;
		linkId = R$string.Link_01;
    	
    	backButton = findViewById(R$id.imageButton_Back);
    	topicsButton = findViewById(R$id.button_Topics);
    	forwardButton = findViewById(R$id.imageButton_Forward);
    	bodyText = findViewById(R$id.textView_Body);

    	// There is room for 100 topics, but each topic set below has a single picture, so its
    	// start and end are the same.
    	imageStarts = new int[100];
    	imageEnds = new int[100];
    	bodyIds = new int[100];
    	bodyIdsBackup = new int[100];
    	
    	imageStarts[0] = R$drawable.pic_01_01;
    	imageEnds[0] = R$drawable.pic_01_01;
    	
    	imageStarts[1] = R$drawable.pic_02_01;
    	imageEnds[1] = R$drawable.pic_02_01;
    	
    	imageStarts[2] = R$drawable.pic_03_01;
    	imageEnds[2] = R$drawable.pic_03_01;
    	
    	imageStarts[3] = R$drawable.pic_04_01;
    	imageEnds[3] = R$drawable.pic_04_01;
    	
    	imageStarts[4] = R$drawable.pic_05_01;
    	imageEnds[4] = R$drawable.pic_05_01;
    	
    	imageStarts[5] = R$drawable.pic_06_01;
    	imageEnds[5] = R$drawable.pic_06_01;    	   

    	bodyIds[0] = R$string.Text_01_01;
    	bodyIdsBackup[0] = R$string.Text_01_01;
    	
    	bodyIds[1] = R$string.Text_02_01;
    	bodyIdsBackup[1] = R$string.Text_02_01;
    	
    	bodyIds[2] = R$string.Text_03_01;
    	bodyIdsBackup[2] = R$string.Text_03_01;
    	
    	bodyIds[3] = R$string.Text_04_01;
    	bodyIdsBackup[3] = R$string.Text_04_01;
    	
    	bodyIds[4] = R$string.Text_05_01;
    	bodyIdsBackup[4] = R$string.Text_05_01;
    	
    	bodyIds[5] = R$string.Text_06_01;
    	bodyIdsBackup[5] = R$string.Text_06_01;
    	
    	// The same range set-up that onActivityResult uses for a chosen topic, here for position
    	// 0.
    	firstImage = imageStarts[0];
    	lastImage = imageEnds[0];
    	currentImage = firstImage;
    	pageNumber = 1;
    	pageCount = lastImage - firstImage + 1;

    	pictureView = findViewById(R$id.ImageView_1);
    	pictureView.setImageResource(firstImage);
    	
    	// This activity handles all three buttons and tells them apart by view ID in onClick.
    	backButton.setOnClickListener(this);
    	topicsButton.setOnClickListener(this);
    	forwardButton.setOnClickListener(this);

    	
    	topicsButton.setText(headerId);
    	bodyText.setText(bodyId);
    	
	    // This must exist before the first topics press, which clears and refills it.
	    topicNames = new ArrayList();
    	
		// The picture and the body text both toggle audio on a long press.
		pictureView.setOnLongClickListener( new ImageLongClickListener( this ) );
		
    	bodyText.setOnLongClickListener( new TextLongClickListener( this ) );
    	
    	AdView adView = findViewById(R$id.myAdView);
    	adView.setBannerType( "inappad" );
    	adView.setBannerAnimation( "fade" );
    	adView.showMRinInApp( false );
    	adView.loadAd();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R$menu.menu_vitales, menu);
	    return true;
	}

	/**
	 * Releases any player when the activity is destroyed.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		stopAudio();
	}	
	
	/**
	 * Only info and help build a dialog; other items go to the superclass. With
	 * setCancelable(false), the back key cannot close the dialog, so only its OK button, through
	 * DismissDialogListener, does.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
		String message = "";
	    switch (item.getItemId()) {
	    case R$id.info:
	    	message = getString(R$string.app_info_text);//info dialog
	        break;
	    case R$id.help:
		    message = getString(R$string.app_help_text);//help dialog		    
	        break;
	    default:
	        return super.onOptionsItemSelected(item);
	    }
	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message)
			// ESC
    		.setCancelable(false)
    		// OK
    		.setPositiveButton(	"OK", new DismissDialogListener( this ) );
		AlertDialog alert = builder.create();
		alert.show();
	    return true;
	}
}
