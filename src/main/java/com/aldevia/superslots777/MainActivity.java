package com.aldevia.superslots777;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aldevia.superslots777.adapters.SlotAdapter;
import com.aldevia.superslots777.gold.Credits;
import com.aldevia.superslots777.gold.GoldType;
import com.aldevia.superslots777.gold.Item;
import com.aldevia.superslots777.gold.Winnings;
import com.aldevia.superslots777.playservices.BaseGameActivity;
import com.aldevia.superslots777.purchase.IabHelper;
import com.aldevia.superslots777.purchase.Purchase;
import com.aldevia.superslots777.sync.NetworkManager;
import com.aldevia.superslots777.sync.RecordAsync;
import com.aldevia.superslots777.sync.RestoreAsync;
import com.aldevia.superslots777.utils.Alerts;
import com.aldevia.superslots777.utils.Constants;
import com.aldevia.superslots777.utils.Dialog;
import com.aldevia.superslots777.utils.NotificationsManager;
import com.aldevia.superslots777.utils.Session;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public class MainActivity extends BaseGameActivity  implements View.OnClickListener,
						   OnWheelChangedListener, OnWheelScrollListener {
	
	public static MainActivity self;
	
	private TextView txtBet, txtCredit, txtWinning;
	private ImageButton ibtnBetOne, ibtnBetMax, ibtnSpin, ibtnHighScore, ibtnBuyCoins;
	private ImageView imgWin;
	private LinearLayout layout;
	
	// these audio variable helps with the game sounds
	private MediaPlayer mSpinSound, mWinSound, mBigWinSound, mJackpotSound;
	private Winnings mWinnings;
	private Animation mAnimation;
	// initialize credits
	private Credits mCredits;
	// initialize item which gives value
	// of a particular slot value
	private Item mItem;
	private Dialog mDialog;
	private boolean isScrolling;
	
	
	// Banner
	private AdView adView;
	// The Banner Ads that will be seen
	private AdView mAdView;
	
	private InterstitialAd interstitial;
	// counts the number of spin
	public int ADMOB_TIMER_SHOW = 4;
	public int numOfSpin = 0;
	
	// inapp purchase related variables
	// The helper object
	private IabHelper mHelper;
		
	private String SKU_COIN_ID = null;
	public static int RC_REQUEST = 10001; // arbitrary request code for the purchase flow
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// make app full screen
		self = this;
		// Must run before setContentView, because window features can't be requested once content
		// has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				  			 WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// Session must be initialised before any Session getter or setter below, including the
		// credit and app-count reads.
		Session.init(this);
		
		FacebookSdk.sdkInitialize(this.getApplicationContext());
		AppEventsLogger.activateApp(this);
		
		// Configure Chartboost
	    Chartboost.startWithAppId(this, getString(R.string.CHART_BOOST_ID), getString(R.string.CHART_BOOST_SIGN));
	    Chartboost.setDelegate(delegate);
	    Chartboost.onCreate(this);
		
		// initialize credits
		mCredits = new Credits(this);
		mWinnings = new Winnings(this);
		// initialize item which gives value
		// of a particular slot value
		mItem = new Item(this);
	    // initialize dialog
		mDialog = new Dialog(this);
	    // load animation
		mAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
	    // shuffle all the slots items
		Constants.shuffelItems();
		// load UI into the app
		initUI();
		
		// check if the application is just installed
		// that is the app count equals to 1
		int appCount = Session.getAppCount();
		// The app count is read before it is incremented, so 1 means this is the first launch.
		if(appCount == 1) // compute how many times app is used or opened
		{
			// give the user bonus credits of 250
			Session.setCredits(250); // give bonus credits
			// restore application from previous old credits
			// either from mobile or online
			new RestoreAsync(this).execute();
		}
		// On exactly the third launch only the rate prompt runs. Game-services sign-in and the
		// reminder are skipped for that launch, and the count still moves to 4.
		if (appCount == 3){ // 3 is the number of times you close and open the app
			new Alerts(this).showRateAlert("Would you like to rate our app?");        
			appCount++;
			Session.setAppCount(appCount);
		}
		else
		{
			appCount++;
			Session.setAppCount(appCount);
			
			self = this;
			
			// Google Game Services
			signIntoGoogleGameServices();
			
			// Clear any notification, if exists
			NotificationsManager.clearNotification(this);
			// 24 * 3600 = 86400, one day counted in seconds. It is used as both the first delay
			// and the repeat interval.
			int ONE_DAY = 24 * 3600;
			NotificationsManager.scheduleRepeatingNotification(this, 
					"Play " + getString(R.string.app_name) + " Now and win Big Jackpot!", 
					"Slots Game", ONE_DAY, ONE_DAY);
		}
	}
	
	@Override
    protected void onStart() {
        Chartboost.onStart(this);
        super.onStart();
    }
	
	@Override
	public void onPause() {
		// All four players are created in initUI from onCreate, so they are never null by the time
		// onPause runs.
		if (mSpinSound.isPlaying()) mSpinSound.pause();
		if (mWinSound.isPlaying()) mWinSound.pause();
		if (mBigWinSound.isPlaying()) mBigWinSound.pause();
		if (mJackpotSound.isPlaying()) mJackpotSound.pause();
		if (mAdView != null) mAdView.pause();
		
		Chartboost.onPause(this);
	    super.onPause();
	}
	
	@Override
	public void onBackPressed() {
	    // If an interstitial is on screen, close it. Otherwise continue as normal.
	    if (Chartboost.onBackPressed())
	        return;
	    else
	        super.onBackPressed();
	}
	
	@Override
	public void onDestroy(){
	    super.onDestroy();
	    if (mAdView != null) mAdView.destroy();
	    
	    Chartboost.onDestroy(this);
    }
	
	@Override
	public void onResume(){		
	    super.onResume();
	    if (mAdView != null) mAdView.resume();
	    
	    Chartboost.onResume(this);
	    
	    // Labels are reread from Session on every resume, so credits changed elsewhere, such as a
	    // rewarded video, show up on return.
	    populateUI();
	}
	
	private ChartboostDelegate delegate = new ChartboostDelegate() {

    	/**
        * Called after an interstitial has been cached.
        * @param location The location for the impression
        */
       @Override
       public void didCacheInterstitial(String location) {
           Log.i("hackyhack", "DID CACHE INTERSTITIAL '" + (location == null ? "null" : location));
       }

       /**
        * Called after an interstitial has attempted to load but failed.
        * @param location The location for the impression
        * @param error Error explaining the reasons for the failure to load an ad
        */
       @Override
       public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
           Log.i("hackyhack", String.format("DID FAIL TO LOAD INTERSTITIAL: '%s', Error:  %s", (location == null ? "null" : location), error.name()));
       }

       /**
        * Called after an interstitial has been dismissed.
        * @param location The location for the impression
        */
       @Override
       public void didCloseInterstitial(String location) {
           Log.i("hackyhack", "DID CLOSE INTERSTITIAL: " + (location == null ? "null" : location));
       }

       @Override
       public boolean shouldDisplayRewardedVideo(String location) {
    	   Log.i("hackyhack", String.format("SHOULD DISPLAY REWARDED VIDEO: '%s'", (location == null ? "null" : location)));
           return true;
       }

       @Override
       public void didCacheRewardedVideo(String location) {
           Log.i("hackyhack", String.format("DID CACHE REWARDED VIDEO: '%s'", (location == null ? "null" : location)));
       }

       @Override
       public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
           Log.i("hackyhack", String.format("DID FAIL TO LOAD REWARDED VIDEO: '%s', Error:  %s", (location == null ? "null" : location), error.name()));
       }

       // the reward is added to the user's credits
       @Override
       public void didCompleteRewardedVideo(String location, int reward) {    	   
           Log.i("hackyhack", String.format("DID COMPLETE REWARDED VIDEO '%s' FOR REWARD %d", (location == null ? "null" : location), reward));
           
           // The reward is added to the stored credits, not to the label. The label is then
           // refreshed from Session.
           int myCredits = Session.getCredits();
    	   Session.setCredits(myCredits + reward);    	   
			
    	   populateUI();
       }
	};
	
	// shows a Chartboost interstitial on the UI thread
	// and caches the next one
	public void showInterstitialChartboost(){
		Log.i("hackyhack", "interstitial admob");
		
	   runOnUiThread(new Runnable() {
		   @Override
		   public void run() {
			   // Shows the cached "Default" interstitial and immediately caches the next one for
			   // the following call.
			   Chartboost.showInterstitial("Default");
			   Chartboost.cacheInterstitial("Default");
		   }
	    }); 
	}
	
	private void initUI() {
		txtBet = (TextView) findViewById(R.id.txt_bet);
		txtCredit = (TextView) findViewById(R.id.txt_credits);
		txtWinning = (TextView) findViewById(R.id.txt_winnings);
		ibtnBetOne = (ImageButton) findViewById(R.id.btn_betone);
		ibtnBetMax = (ImageButton) findViewById(R.id.btn_betmax);
		ibtnSpin = (ImageButton) findViewById(R.id.btn_spin);
		ibtnHighScore = (ImageButton) findViewById(R.id.btn_highscore);
		ibtnBuyCoins = (ImageButton) findViewById(R.id.btn_buy_coins);	
		imgWin = (ImageView) findViewById(R.id.img_splash);
		
		// Banner Ads
		mAdView = (AdView) findViewById(R.id.adView);
		
		layout = (LinearLayout) findViewById(R.id.layout_slot);
		
		// Wheels get ids 1, 2 and 3, which getWheel and getResult look up later. Only wheel 3 gets
		// listeners.
		addSlot(1, false);
		addSlot(2, false);
		addSlot(3, true);
        
		initListeners();
		
		// Request for Ads	
		AdRequest adRequest = new AdRequest.Builder()		
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();
		mAdView.loadAd(adRequest);
		
		showInterstitialChartboost();
	}
	
	private void populateUI() {
		txtBet.setText("" + Session.getBet());
		txtCredit.setText("" + Session.getCredits());
		txtWinning.setText("" + Session.getWinnings());
	}
	
	private void initListeners() {
		ibtnBetOne.setOnClickListener(this);
		ibtnBetMax.setOnClickListener(this);
		ibtnSpin.setOnClickListener(this);
		ibtnHighScore.setOnClickListener(this);
		ibtnBuyCoins.setOnClickListener(this);
		
		// initialize all sound
		initSounds();
	}
	
	/**
	 * Must run before onPause, spinSlots or handleWinnings, because those call isPlaying on every
	 * player without a null check.
	 */
	private void initSounds() {		
		// Load default sounds
		mSpinSound = MediaPlayer.create(this, R.raw.spinning);
		mWinSound = MediaPlayer.create(this, R.raw.winning);
		mBigWinSound = MediaPlayer.create(this, R.raw.bigwin);
		mJackpotSound = MediaPlayer.create(this, R.raw.jackpot);
		// loop the matched sounds
		mWinSound.setLooping(true);
		mBigWinSound.setLooping(true);
		// The win sounds loop until handleWinnings stops them. While any of them plays, the next
		// button tap dismisses the win instead of acting.
		mJackpotSound.setLooping(true);
	}
	
	// adding wheel for slotting
	private void addSlot(int id, boolean setListener) {
		WheelView wheel = addWheel(id);
		wheel.setViewAdapter(new SlotAdapter(this));
		// Start position is a random item from 0 to 9.
		wheel.setCurrentItem((int) (Math.random() * 10));
		if (setListener){
			wheel.addChangingListener(this);
			wheel.addScrollingListener(this);
		}
		wheel.setCyclic(true);
		// Disabled so the player can't drag the wheel; only scroll() from spinSlot moves it.
		wheel.setEnabled(false);
		layout.addView(wheel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
												LinearLayout.LayoutParams.FILL_PARENT, 0.7f));
	}

	// spinning the slot to a random place
	private void spinSlot(int id, int time) {
		WheelView wheel = getWheel(id);
		// Scrolls by -350 to -301 items. For example, Math.random() = 0.5 gives 25 - 350 = -325.
		wheel.scroll((int) (Math.random() * 50) - 350, time);
	}

	// getting the wheel from its ID
	private WheelView getWheel(int id) {
		// Finds the wheel by the numeric id set in addWheel, so ids 1 to 3 must stay unique within
		// this layout.
		return (WheelView) findViewById(id);
	}

	// adding a wheel to the app
	private WheelView addWheel(int id) {
		WheelView wheelView = new WheelView(this);
		wheelView.setId(id);
		return wheelView;
	}
		
	private void spinSlots() {		
		// check if current credit  is <= 5 credits
		if(Session.getCredits() <= 5){
			// inform the user that its credits is below 5
			Toast.makeText(this, "You have 5 credits left", 
					Toast.LENGTH_LONG).show();
			// give 250 bonus credits as its low
			// on previous credits
			Session.setCredits(250);
			// When credits are 5 or fewer, this tap only refills the balance to 250 and no spin
			// happens.
			txtCredit.setText(""+Session.getCredits());
		} else {			
			// Hide WIN or JACKPOT image
			imgWin.setImageResource(0);
			
			// stop the winning sound
			if(mBigWinSound.isPlaying()){
				mBigWinSound.stop();
			}
			// stop the jackpot sound	
			if(mJackpotSound.isPlaying()) {
				mJackpotSound.stop();
			}
			
			// this is the time where spinning of wheels takes effect	
			txtCredit.setText(mCredits.reduceCredits());
			// Winnings are reset before the wheels move, so getResult's tier checks see only this
			// spin's win.
			Session.setWinnings(0);
			txtWinning.setText("" + Session.getWinnings());
			// spin all the slots
			spinSlot(1, 1500);
			spinSlot(2, 1900);
			// Wheel 3 has the longest duration and is the only wheel with listeners, so its scroll
			// end marks the end of the whole spin.
			spinSlot(3, 2500);
			// execute spinning sound
			mSpinSound.start();
			// increment this num of spin
			// and check if it can be modded be admob timer
			numOfSpin ++;
			if(numOfSpin % ADMOB_TIMER_SHOW == 0){
			}
		}		
	}

	// change state based on spinning or stop spinning
	private void changeState(boolean state) {
		// The buy-coins button is left out, so it stays usable while the wheels spin.
		ibtnBetOne.setEnabled(state);
		ibtnBetMax.setEnabled(state);
		ibtnSpin.setEnabled(state);
		ibtnHighScore.setEnabled(state);
	}

	private void getResult() {
		int slotOne = getWheel(1).getCurrentItem();
		int slotTwo = getWheel(2).getCurrentItem();
		int slotThree = getWheel(3).getCurrentItem();
	
		GoldType gold = mWinnings.getGold(slotOne, slotTwo, slotThree);
		

		// A null gold means no winning combination, and nothing further happens for this spin.
		if (gold != null) {
			// store Credits
			// before calculating the winning
			// before the changes of credits
			mWinnings.oldCredits = Session.getCredits();
			// switch gold from the winning
				switch(gold) {
					case JACKPOT: mItem.setJackpot(); break;
					case SEVEN: mItem.setSeven(); break;
					case DOLLAR: mItem.setDollar(); break;
					case CHERRY: mItem.setCherry(); break;
					case BELL: mItem.setBell(); break;
					case BAR: mItem.setBar(); break;
					case ANY_TWO_CHERRY: mItem.setAnyTwoCherry(); break;
					case ANY_ONE_CHERRY: mItem.setAnyOneCherry(); break;
				}
			
			// get previously saved high score
			// and this recent winnings score
			int score = Session.getHighScore() + Session.getWinnings();
			// The else-if chain unlocks only the highest tier reached. For example, a score of
			// 1200 unlocks just the "> 1000" achievement.
			if (score > 10000){
				achievementUnlocked(self.getString(R.string.achievement_win_200_points));
			} else if (score > 5000){
				achievementUnlocked(self.getString(R.string.achievement_win_150_points));
			} else if (score > 1000){
				achievementUnlocked(self.getString(R.string.achievement_win_100_points));
			} else if (score > 500){
				achievementUnlocked(self.getString(R.string.achievement_win_50_points));
			} else if (score > 100){
				achievementUnlocked(self.getString(R.string.achievement_win_25_points));
			}
			// The high score accumulates: each win adds its winnings to the stored total.
			Session.setHighScore(score);
			// update current credit adding your winning
			// from result with your previous credits
			mWinnings.updateCredits(txtCredit);	
			// submit score in the leader boards of google game services
			submitScoreOnLeaderBoards(score);
			
			Log.i("edopablico", "score submitted " + score);
			// check if winnings between 80 and 240
			// then this is a BIG WIN!
			if (80 <= Session.getWinnings() && 
					Session.getWinnings() <= 240) {
				// load big win image
				imgWin.setImageResource(R.drawable.splash_bigwin);
				// get animation in loaded image
				imgWin.startAnimation(mAnimation);
				// set the sound to big win
				// and make it play
				mWinnings.playSound(mBigWinSound, txtWinning);
			// check if winnings if more than 240
			// then this is a Jackpot!
			} else if (240 < Session.getWinnings()) {
				// load jackpot image
				imgWin.setImageResource(R.drawable.splash_jackpot);
				// get animation in loaded image
				imgWin.startAnimation(mAnimation);				
				// set the sound to jackpot
				// and make it play
				mWinnings.playSound(mJackpotSound, txtWinning);
			} else {				
				// set sound to winning
				// and make it play
				mWinnings.playSound(mWinSound, txtWinning);
			}
		}
	}
	
	// stopping every sound and image that animates
	// and let it done before proceeding next into 
	// choosing other choices
	private synchronized void handleWinnings() {
		// Stops the count-up threads so they stop changing the labels. The labels are then set
		// straight from Session.
		if(mWinnings.getWinThread() != null) {
			mWinnings.getWinThread().interrupt();
		}
		if(mWinnings.getCreditThread() != null){
			mWinnings.getCreditThread().interrupt();
		}
		
		txtWinning.setText("" + Session.getWinnings());
		txtCredit.setText("" + Session.getCredits());
		
		if (mSpinSound.isPlaying()) {
			mSpinSound.stop();	
			mSpinSound.release();
			// A stopped MediaPlayer can't start again without being prepared, so it is released
			// and replaced with a freshly created one.
			mSpinSound = MediaPlayer.create(this, R.raw.spinning);
		}
		// stop the winning sound
		if(mWinSound.isPlaying()) {
			mWinSound.stop();
			mWinSound.release();
			// Looping is set again because a newly created player does not loop by default.
			mWinSound = MediaPlayer.create(getApplicationContext(), R.raw.winning);
			mWinSound.setLooping(true);
		}
		// stop the big win sound
		if(mBigWinSound.isPlaying()){
			mBigWinSound.stop();
			mBigWinSound.release();
			mBigWinSound = MediaPlayer.create(this, R.raw.bigwin);
			mBigWinSound.setLooping(true);
		}
		// stop the jackpot sound
		if(mJackpotSound.isPlaying()){
			mJackpotSound.stop();
			mJackpotSound.release();
			mJackpotSound = MediaPlayer.create(this, R.raw.jackpot);
			mJackpotSound.setLooping(true);
		}	
		
		txtWinning.setText("" + Session.getWinnings());
		txtCredit.setText("" + Session.getCredits());
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) { 
			case R.id.btn_buy_coins: {
				// offer a rewarded video for coins
				AlertDialog.Builder dialog = new AlertDialog.Builder(this)
			    .setTitle(R.string.app_name)
			    .setMessage("Do you want to buy credits?\n\nWatch Video to get 100 Coins!");
			
				// The offer sits on the negative button. The dialog has no positive button.
				dialog.setNegativeButton("Watch Video Get 100 Coins", new DialogInterface.OnClickListener() {
					  @Override
					  public void onClick(DialogInterface dialog, int which) {
						  	// Credits are added only through didCompleteRewardedVideo in the
						  	// delegate, not here.
						  	if (Chartboost.hasRewardedVideo("Default")) {
								MainActivity.self.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										Chartboost.showRewardedVideo("Default");
										Chartboost.cacheRewardedVideo("Default");
									}
								});
							} else {
								MainActivity.self.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										Toast.makeText(MainActivity.self, "No video available!! Try later", Toast.LENGTH_LONG).show();
									}
								});
							}
					  }
				});
				
				dialog.show();
				break;
			}
			case R.id.btn_highscore: {
				// While a win sound plays, a tap only dismisses the win and doesn't open the
				// leaderboards.
				if (mWinSound.isPlaying() || mBigWinSound.isPlaying() || mJackpotSound.isPlaying()) {					
					handleWinnings();
				} else {
			        // Records are uploaded only with a non-empty name and a network connection.
			        // The leaderboards open either way.
			        if (!Session.getName().equals("") && NetworkManager.isConnected(this)) {
			            new RecordAsync(this).execute();
			        }
			        
					showLeaderBoards();
				}
				break;
			}					
			case R.id.btn_betone: {				
				if (mWinSound.isPlaying() || mBigWinSound.isPlaying() || mJackpotSound.isPlaying()) {					
					handleWinnings();
				} else {
					// behavior of bet one button
					Session.setBet(txtBet);
				} break;
			}
			
			case R.id.btn_betmax: {
				if (mWinSound.isPlaying() || mBigWinSound.isPlaying() || mJackpotSound.isPlaying()) {					
					handleWinnings();
				} else {
					// behavior of bet max button
					Session.setBet(3);
					Session.setMax(true);
					txtBet.setText("" + Session.getBet());
					spinSlots();
				} break;
			}
			
			case R.id.btn_spin: {
				if (mWinSound.isPlaying() || mBigWinSound.isPlaying() || mJackpotSound.isPlaying()) {					
					handleWinnings();
				} else {
					spinSlots();
				}	
				break;
			}
		}
	}

	 // wheel scrolling started
     // buttons are disabled while the wheels spin
	@Override
	public void onScrollingStarted(WheelView wheel) {
		isScrolling = true;
		// Disabling the buttons keeps a new spin or bet change from starting mid-spin.
		changeState(false);
	}

	// wheel scrolling stopped: buttons are enabled
	// again and the result is evaluated
	@Override
	public void onScrollingFinished(WheelView wheel) {
		// Buttons are re-enabled before the result is evaluated.
		changeState(true);
		getResult();
		isScrolling = false;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event){
		// touching the screen stops the winning sounds when the wheels are not spinning
		if(!isScrolling){	
			handleWinnings();
		}
		// Returns false, so the touch is not treated as consumed.
		return false;
	}
	

	// Inapp purchase: checks the developer payload of a purchase
	boolean verifyDeveloperPayload(Purchase p) {
	    String payload = p.getDeveloperPayload();	    
	    // Returns true only when the payload is exactly "tag".
	    return payload.equals("tag");
	}
	
	// Code Below Is For GOOGLE GAME SERVICES
		
	@Override
	public void onSignInFailed() {
		Log.i("edopablico", self.getString(R.string.gamehelper_sign_in_failed));
	}

	@Override
	public void onSignInSucceeded() {
		Log.i("edopablico", "onSignInSucceeded");
	}
	
	//-----------------------------------------------------------------------------------------------------
	public void signIntoGoogleGameServices() {
		// The catch covers only posting the Runnable. run() executes later on the UI thread,
		// outside this try.
		try {
			Log.i("edopablico", "signIntoGoogleGameServices");
			
			// Start the login sequence.
			self.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Sign-in starts only when the helper is not already signed in.
					if (!self.getGameHelper().isSignedIn()) {
						self.getGameHelper().beginUserInitiatedSignIn();
					}
				}
			});

		}
		catch(Exception e){
			Log.i("edopablico", "" + e);
			e.printStackTrace();
		}
	}
	
	
	//-----------------------------------------------------------------------------------------------------
	public void showLeaderBoards(){
		try{
			self.runOnUiThread( new Runnable() {
				@Override
				public void run() {
					Log.i("edopablico",  "showLeaderBoards"); 
					if(self.getGameHelper().isSignedIn()) {
						// Call GOOGLE intent FOR LEADER BOARD SCREEN
						self.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(self.getGameHelper().getApiClient(),
								   self.getString(R.string.leaderboard_leaderboard)), 5001);
						
						self.startActivityForResult(Games.Achievements.getAchievementsIntent(self.getGameHelper().getApiClient()), 
								5001);
						
						Log.i("edopablico",  "showLeaderBoards isSignedIn");
					}
					else {
						// When not signed in, a dialog is shown and sign-in is started again.
						self.getGameHelper().makeSimpleDialog(self.getString(R.string.gamehelper_not_loged_in));
						
						Log.i("edopablico",  "gamehelper_not_loged_in"); 
						signIntoGoogleGameServices();
					}
				}
			});
		}
		catch(Exception e){
			Log.i("edopablico", "" + e);
			e.printStackTrace();
		}
	}
	
	//-----------------------------------------------------------------------------------------------------
	public static void achievementUnlocked(String acID) {
		// Static, so it relies on self having been set in onCreate. When the client isn't
		// connected, the unlock is skipped with no retry.
		if (self.getApiClient().isConnected()) {
			Log.i("hackyhack", "Achievement Unlocked: " + acID);
		    Games.Achievements.unlock(self.getApiClient(), acID);
		}
	}
	
	//-----------------------------------------------------------------------------------------------------
	public void submitScoreOnLeaderBoards(final long score){
		try{
			self.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// When not signed in, the score is only logged and not sent.
					if (self.getGameHelper().isSignedIn()) {		
						
						Log.i("edopablico", "submitScoreOnLeaderBoards " + score); 
						Games.Leaderboards.submitScore(self.getGameHelper().getApiClient(),
								   self.getString(R.string.leaderboard_leaderboard), 
								   score);
					}
					else {
						Log.i("edopablico", "submitScoreOnLeaderBoards failed"); 
					}
				}
			});
		}
		catch(Exception e){
			Log.i("edopablico", "" + e);
			e.printStackTrace();
		}
	}
	
	//-----------------------------------------------------------------------------------------------------
	// GOOGLE GAME SERVICES END
}
