/*
 * Shows a random quote each time a button is pressed. onCreate sets up the level_1 layout and a
 * banner ad, then attaches a listener to the level_1 button. Each click draws an index into the
 * level1 array and writes that string into textView. The array is a final instance field filled
 * while the object is constructed, before onCreate runs, so it is ready for the first click. Until
 * that click, textView keeps whatever text the layout gives it.
 */
package com.example.user.my_ouote.First;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.user.my_ouote.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.List;
import java.util.Random;

public class Quote extends AppCompatActivity {
    private Adapter adapter;

    private RecyclerView mRecyclerView;
    private Toolbar mToolbar;
    private List<Model> feedsList;
    private static final String TAG = "userlist";
    private ProgressBar progressBar;

    private InterstitialAd mInterstitialAd;

    TextView textView;

    Button level_1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain views with the ids toolbar, adView1, textView and level_1, since
        // each is looked up right below.
        setContentView(R.layout.level_1);


        mToolbar = (Toolbar) findViewById(R.id.toolbar);

        //AdMob code
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads asynchronously; the quote button works whether or not an ad arrives.
        mAdView.loadAd(adRequest);

        // Kept in a field because the click listener writes into it later.
        textView = (TextView) findViewById(R.id.textView);

        //Random quote button
        level_1 = (Button) findViewById(R.id.level_1);

        //Add Button listener for clicking
        level_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //Get a Random number
                Random r = new Random(); //Random Class instance
                // nextInt(n) returns a value from 0 up to n−1, so every index is in range; with a
                // three-quote array the draw is 0, 1 or 2, each equally likely. The length is read
                // at each click, so adding quotes to level1 needs no change here, and since draws
                // are independent the same quote can appear twice in a row.
                int rand_num = r.nextInt(level1.length); //Passing arrays length and max limit and will return the number

                // Example: if rand_num is 0, the first string of level1 is shown.
                String rand_quotes = level1[rand_num]; //will get the word present on that specific number and store in the string

                //Set every new random quotes to textView
                textView.setText(rand_quotes);
            }
        });
        }



    //Level 1 arrays
    final String[] level1 = new String[] {
            "Having a crush on someone is not something intentional, but hard to stop","Crushing on someone secretly is frustrating and inspiring at the same time","I can only see the beauty in the person I am secretly admiring from afar","Crushing on someone is the lightest feeling ever. Once the feeling becomes stronger, then that’s when the problem arises","I am secretly in love with my best friend who makes me laugh and gives me the courage to move on","There’s this boy who is not aware that I am his stares gives me butterflies in my stomach","I think about you often, as much as I hate to admit it to you or to anyone","When you have a crush, it’s hard to focus on your activities because he is all you think about all day","Loving someone in secret can really be so frustrating but feels great","I chose to love you beyond my mind can even comprehend","When we fall for someone without them knowing, that’s the time logic is no longer valid","We can’t explain when liking turns to admiration to crush to falling in love","I can always talk about your best qualities with my friends but will remain quite when you’re around","I secretly fell in love with our midnight talks and your funny jokes and the way you smile","It’s your beautiful personality that I fell for yet everything about you looked very beautiful ever since","Many of us miss the opportunity to be with our crushes because we fail to recognize their feelings as well as ours","I smile whenever I think of you but try to display a poker face whenever you are around","I try to pretend I am just a friend when in all I dream about is you","Sometimes I am wondering if you can read through me and is just pretending you didn’t know I’, crushing on you so I won’t need to get hurt","Having a crush is something unplanned and hard to resist","It’s hard to tell other people about your admiration to someone because it’s hard to explain something you don’t understand","I am so afraid to tell you I love you and now I have to suffer the view of you loving someone else","Telling your crush they like you is the best thing you could ever do for yourself but that will let your emotions known","Don’t be afraid of being rejected by your crush because that will give you the strength to finally move on","I don’t know if I would just give up waiting for you and waiting for you to notice how much I love you","I was praying the someday, you would notice me and tell me that you love me like I pictured you would in my countless daydreams about us","I am looking at your hands and dreaming that I will be able to hold those close to mine","Sometimes I wish I would be able to catch his attention and he will tell me that he likes me the way I like him","It’s frustrating to stay with you when all you do is look at other girls. How can I remain your friend when I am hurting each time?","What will it take for me to get you to notice me?","DO you ever wonder what would it be like to be with me, the way I wonder about it all day?","I cannot tell you I love you because you will run away from me","My crush thinks I am such a snob because I cannot talk to him","My crush is killing me inside because he always tells stories about the girl he likes","The only thing I hate about my crush is that he is so insensitive and doesn’t realize I am crushing on him","I love my crush so much but he doesn’t seem to care at all","MY crush always tells me the characteristics of his dream girl and I know that’s everything I am so I am shocked he’s in love with someone else","It’s frustrating how I need to lie that I don’t like him just to keep my secret from being broadcast","I don’t know what else to do about my secret love for a friend who is very insensitive","There are times I just want to give up hoping for my secret love, but it’s always frustrating how I choose to stay","I killed you many times in my mind because you fail to see how much I love you","If reincarnation is real, I would find you faster so that you would already know how much I love you before anyone else does","I think I have been crushing on you for too long that it already grew into love","If you start to fall in love with your crush, it will be more frustrating now that it has ever been","I can never tell him how much I secretly love him because that will only complicate things","Loving you is like torturing myself because I know you would never love me back","I really hate myself for not telling you how I feel and suffering in silence as you love someone else in front of me","I can never tell you I love you because I cannot take the risk of losing you","I thought losing you as a friend will be the worst torture. I was wrong. Seeing you with her is","How could you be so insensitive to show me how much you love her when you knew I was loving you for so long?","I didn’t know how or when it starts, but I find myself relating to every love songs","I find myself thinking about you in every love song I listen to","I don’t know how or why every romantic movie I watch always shows you as the leading man","I never gave up hoping we will be together in the end because I knew, it will be hard for me to find someone like you","Did you ever think how cool it is to find out that someone is crushing on you, but you just don’t seem to care?","My crush is either very insensitive to realize I love him or he already knew but he just didn’t care","It’s hard to have a crush on your friend because it can either be temporary or too late","I never admitted I love you then and I will never admit it now because it is too late","I am done waiting and feeling doormat and an option. I’m done waiting for you","You have broken my heart million times without you even knowing it","The hardest part of loving someone in secret is knowing they already find out, but just ignores it","Sometimes I pray that I have more courage to admit my real feelings for you","I sometimes wanted to let go but I can’t just leave the dream of you holding me in your arms","I have always thought that I could keep myself away and forget about my feelings for you but it grew stronger","I can never let go of my dream that you will finally notice me one day"

    };








}
