/*
 * Loads a media feed through the RxLoadingFragment base and flattens its groups into one ordered
 * list. It then fetches a separate cards document and mixes those cards, plus any inline ads, into
 * that list. onDataAvailable resets the list and both flags, then starts loadInlineCards. The
 * parsed cards, or an empty list if the request fails, reach populateCardsStep2, which inserts
 * them and rebuilds a merged RecyclerView adapter with one single-item adapter per entry. Inline
 * ads come from a parent fragment or activity that this fragment registers with in onResume.
 * setAdData stores them, and mCardsPlaced with mPopulatedCardsAds decide whether they are
 * interleaved now or once the cards arrive.
 */
package com.belravel.nba.mobile.home.fragment;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.home.cards.Card;
import com.belravel.nba.mobile.home.cards.CardsListResponse;
import com.belravel.nba.mobile.home.cards.transformations.CardTransformer;
import com.belravel.nba.mobile.home.recycler.CardsRecyclerViewAdapter;
import com.belravel.nba.mobile.home.recycler.MediaRecyclerViewAdapter;
import com.belravel.nba.mobile.home.recycler.customadapter.RecyclerViewMergeAdapter;
import com.belravel.nba.mobile.media.data.MediaData;
import com.belravel.nba.mobile.media.data.MediaGroup;
import com.belravel.nba.mobile.settings.application.HiddenSettingsActivity;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The generic type and getClazz both name MediaData, the type onDataAvailable receives.
 */
public class MixedMediaListFragment extends RxLoadingFragment<MediaData> implements InlineAdConsumer {

    /**
     * Bundle keys for the two paths; a key is present only when newInstance got a non-null value
     * for it.
     */
    private static final String MEDIA_PATH_ARG = "home media list media path argument";
    private static final String CARDS_PATH_ARG = "home media list cards path argument";

    RecyclerView mRecyclerView;
    private RecyclerViewMergeAdapter mMergeAdapter;

    private String mMediaPath = "";
    private String mCardsPath = "";

    /**
     * Ordered display list of MediaItem and Card objects; onDataAvailable rebuilds it,
     * populateCardsInlineAds replaces it, and populateCardsStep2 turns each entry into one
     * adapter.
     */
    private List<Object> mObjectsList = new ArrayList<>();
    /**
     * Last ads handed to setAdData; null until then, or after a null is passed in.
     */
    private AdsData.InlineAds mInlineAds;
    /**
     * True once the current list has had ads interleaved; onDataAvailable clears it for each new
     * media load.
     */
    private boolean mPopulatedCardsAds;
    /**
     * True once cards for the current list have been placed, including the empty placement after a
     * failed cards request.
     */
    private boolean mCardsPlaced;


    private void bind(View v) {
        mRecyclerView = v.findViewById(R.id.home_media_fragment_list);
    }

    /**
     * Null paths are left out of the arguments, so onCreate keeps the empty-string defaults.
     */
    public static MixedMediaListFragment newInstance(String mediaPath, String cardsPath) {
        MixedMediaListFragment fragment = new MixedMediaListFragment();
        Bundle args = new Bundle();
        if(mediaPath != null){
            args.putString(MEDIA_PATH_ARG, mediaPath);
        }
        if(cardsPath != null) {
            args.putString(CARDS_PATH_ARG, cardsPath);
        }

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With a missing key the path stays empty; getLoadingPathObservable then falls back to the
        // short media path resource, and loadInlineCards uses the bare cards base url.
        if(getArguments() != null && getArguments().containsKey(MEDIA_PATH_ARG)){
            mMediaPath = getArguments().getString(MEDIA_PATH_ARG);
        }

        if(getArguments() != null && getArguments().containsKey(CARDS_PATH_ARG)){
            mCardsPath = getArguments().getString(CARDS_PATH_ARG);
        }

    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.home_media_fragment, container, false);
        bind(v);
        mMergeAdapter = new RecyclerViewMergeAdapter();

        // The span count comes from an integer resource rather than a constant.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(getResources().getInteger(R.integer.home_screen_span_count),StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);

        // The merge adapter starts empty; populateCardsStep2 fills it once cards are placed.
        mRecyclerView.setAdapter(mMergeAdapter);

        return v;
    }


    @Override
    public void onResume() {
        super.onResume();

        // The same static flag adds preview=true to the media request and a preview path segment
        // to the cards request.
        if (HiddenSettingsActivity.isInPreviewMode) {
            Toast.makeText(getActivity(), "Preview mode enabled!", Toast.LENGTH_SHORT).show();
        }

        // Registering here and unregistering in onPause means ads reach this fragment only while
        // it is resumed; if both the parent fragment and the activity are providers, it registers
        // with both.
        if(getParentFragment() != null && getParentFragment() instanceof InlineAdsProvider){
            ((InlineAdsProvider) getParentFragment()).registerInlineAdsConsumer(this);
        }

        if(getActivity() != null && getActivity() instanceof InlineAdsProvider){
            ((InlineAdsProvider) getActivity()).registerInlineAdsConsumer(this);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if(getParentFragment() != null && getParentFragment() instanceof InlineAdsProvider){
            ((InlineAdsProvider) getParentFragment()).unregisterInlineAdsConsumer(this);
        }
        if(getActivity() != null && getActivity() instanceof InlineAdsProvider){
            ((InlineAdsProvider) getActivity()).unregisterInlineAdsConsumer(this);
        }
    }

    @Override
    protected Observable<Map<String, String>> getAdditionalParametersMapObservable() {
        // The map is built on subscription, so the preview flag is read when the load runs rather
        // than when the observable is created.
        return Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws Exception {
                HashMap<String,String> hashMap = new HashMap<>();
                if(HiddenSettingsActivity.isInPreviewMode){
                    hashMap.put("preview", "true");
                }
                return hashMap;
            }
        });
    }

    @Override
    protected Observable<Boolean> getShouldAddGeoParametersObservable() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return true;
            }
        });
    }

    @Override
    protected Observable<Map<String, String>> getAdditionalHeadersObservable() {
        // The media request carries the segmentation token header; loadInlineCards adds the same
        // header to the cards request.
        return BelravelAccountManager.getSegmentationTokenStringObservable()
                .map(new Func1<String, Map<String, String>>() {
                    @Override
                    public Map<String, String> call(String segmentationToken) {
                        Map<String,String> headers = new HashMap<>(1);
                        headers.put("X-BelraVel-Segmentation-Token", segmentationToken);
                        return headers;
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    protected void onDataAvailable(MediaData data) {
        // Positions count across all groups, so groups of 3 and 2 items get minor strings "0"
        // through "4" rather than restarting in each group.
        List<MediaItem> mediaItems = new ArrayList<>();
        int mediaItemPosition = 0;
        for(MediaGroup mediaGroup : data){
            for(MediaItem mediaItem : mediaGroup){
                mediaItem.setResourceMajor("Home");
                mediaItem.setResourceMinor(Integer.toString(mediaItemPosition));
                mediaItems.add(mediaItem);

                mediaItemPosition+=1;
            }
        }

        MediaItem[] mediaArray = mediaItems.toArray(new MediaItem[mediaItems.size()]);
        // A fresh list with both flags cleared drops ads interleaved into the previous list;
        // mInlineAds itself is kept, so populateCardsStep2 interleaves it again.
        mObjectsList = new ArrayList<>();
        mPopulatedCardsAds = false;
        mCardsPlaced = false;
        mObjectsList.addAll(Arrays.asList(mediaArray));
        // Every media load also reloads the cards, and the grid shows the new media only once
        // populateCardsStep2 runs for that cards result.
        loadInlineCards();
    }

    @Override
    protected Class<MediaData> getClazz() {
        return MediaData.class;
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return TextUtils.isEmpty(mMediaPath) ? getString(R.string.LOADING_PATH_MEDIA_SHORT) : mMediaPath;

            }
        });
    }

    private void loadInlineCards() {
        // The cards path is appended to the configured base url; an empty path leaves only the
        // base url.
        Uri.Builder uriBuilder = Uri.parse(Config.getCardsBaseUrl() + mCardsPath).buildUpon();

        // Preview mode selects the preview variant of the cards path.
        if(HiddenSettingsActivity.isInPreviewMode){
            uriBuilder.appendPath("preview");
        } else{
            uriBuilder.appendPath("");
        }

        // Query parameters are the connection defaults followed by the geo parameters.
        for (String key : ConnectionFactory.DEFAULT_PARAMETERS.keySet()) {
            uriBuilder.appendQueryParameter(key, ConnectionFactory.DEFAULT_PARAMETERS.get(key));
        }

        for (String key : ConnectionFactory.getGeoParameters().keySet()) {
            uriBuilder.appendQueryParameter(key, (String) ConnectionFactory.getGeoParameters().get(key));
        }

        // The chain adds the token to the request, runs it on the cached OkHttp client and parses
        // the body into a Node on the io scheduler; results are delivered on the main thread.
        BelravelAccountManager.getSegmentationTokenStringObservable()
                .map(new Func1<String, Request>() {
                    @Override
                    public Request call(String segmentationToken) {
                        return new Request.Builder()
                                .url(uriBuilder.build().toString())
                                .addHeader("X-BelraVel-Segmentation-Token", segmentationToken)
                                .build();
                    }
                })
                .map(new Func1<Request, Response>() {
                    @Override
                    public Response call(Request request) {
                        try {
                            // An IOException becomes a null response, which the next step turns
                            // into an error.
                            return OkConnectionFactory.getCachedClient().newCall(request).execute();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                })
                .map(new Func1<Response, Node>() {
                    @Override
                    public Node call(Response response) {
                        // A null or non-2xx response throws and so reaches onError; a failure
                        // while reading the body instead yields a null node, which onNext ignores.
                        if(response != null && response.isSuccessful()) {
                            try {
                                return NodeFactory.nodeFromString(response.body().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }else{
                            throw new RuntimeException();
                        }
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Node>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed cards request still places an empty card list, so the media
                        // items and any stored ads are shown.
                        populateCardsStep2(new ArrayList<>());
                    }

                    @Override
                    public void onNext(Node node) {
                        // With a null node nothing is placed and mCardsPlaced stays false, so ads
                        // arriving later keep waiting.
                        if(node != null){
                            populateInlineCards(node);
                        }
                    }
                });
    }

    /**
     * Handles two response shapes: one with Sources/Source children, whose sources are loaded and
     * transformed into cards, and a plain Cards/Card list parsed directly.
     */
    private void populateInlineCards(Node cardsdNode) {

        // responses with sources are loaded and transformed into cards first
        if (cardsdNode.hasChildWithName("Sources")
                && cardsdNode.getChildWithName("Sources").hasChildWithName("Source")) {

            CardsListResponse v2CardsListResponse = new CardsListResponse(cardsdNode);
            // The transformed cards are posted to the main looper from the completion callback, so
            // the list and adapters are changed on the main thread.
            v2CardsListResponse.loadSources(getContext()).invokeOnCompletion(e -> {
                CardTransformer transformer = new CardTransformer();
                List<Card> cards = transformer.transform(v2CardsListResponse, null, false);
                new Handler(Looper.getMainLooper()).post(() -> populateCardsStep2(cards));
                return null;
            });

        } else {

            final List<Card> cards = new ArrayList<>();

            Node cardsNode = cardsdNode.getChildWithName("Cards");

            List<Node> cardNodes = cardsNode.getChildrenWithName("Card");
            for (Node cardNode : cardNodes) {
                cards.add(new Card(cardNode));
            }

            populateCardsStep2(cards);
        }
    }

    private void populateCardsStep2(List<Card> cards) {

        // The flag is reset when the media list is rebuilt, so ads already interleaved into this
        // list are not interleaved again here. Ads that arrive from now on are placed at once.
        mCardsPlaced = true;

        // Cards flagged hideCard are left out before placement.
        LinkedList<Card> validCards = new LinkedList<Card>();
        ArrayList<Object> event_configs = null;
        for (Card card : cards) {

            if (card.isEvent) {
                if (event_configs == null) {
                    event_configs = new ArrayList<Object>();
                }
                event_configs.add(card.event);
            }

            if (!card.hideCard) {
                validCards.add(card);
            }

        }

        // Cards are inserted in list order at their inlinePosition, so each insert shifts later
        // entries. With media [A,B,C] and two cards both at position 1, the first gives [A,X,B,C]
        // and the second [A,Y,X,B,C]. A position at or past the size appends, so position 10 on a
        // 5-entry list goes last.
        for (Card card : validCards.toArray(new Card[validCards.size()])) {
            if (card.inlinePosition < mObjectsList.size()) {
                mObjectsList.add(card.inlinePosition, card);
            } else {
                mObjectsList.add(card);
            }
        }
        // Ads are interleaved after the cards, so ad spacing counts cards as well as media items.
        if (mInlineAds != null && !mPopulatedCardsAds) {
            populateCardsInlineAds();
        }

        for(int i = 0; i<mMergeAdapter.getItemCount();i++){
            mMergeAdapter.removeAdapter(i);
        }

        // After clearing, each list entry gets its own one-item adapter, so the merge adapter's
        // order matches mObjectsList one to one.
        mMergeAdapter.clearAdapters();

        for(Object object : mObjectsList){
            if(object instanceof MediaItem){
                MediaRecyclerViewAdapter mediaRecyclerViewAdapter = new MediaRecyclerViewAdapter();
                MediaItem[] mediaItems = new MediaItem[1];
                mediaItems[0] = (MediaItem) object;
                mediaRecyclerViewAdapter.setItems(mediaItems);
                mMergeAdapter.addAdapter(mediaRecyclerViewAdapter);
            }else if(object instanceof Card){
                // Card adapters take the activity and the result of getAnalyticsMajorString.
                CardsRecyclerViewAdapter cardsRecyclerViewAdapter = new CardsRecyclerViewAdapter(getActivity(), getActivity(), getAnalyticsMajorString());
                Card[] cardArray = new Card[1];
                cardArray[0] = (Card) object;
                cardsRecyclerViewAdapter.setCards(cardArray);
                mMergeAdapter.addAdapter(cardsRecyclerViewAdapter);
            }
        }

        // This step runs on the main thread (the loadSources completion callback posts it there),
        // so the adapters change where the list lays them out. Nothing is notified once the
        // fragment is detached.
        Activity activity = getActivity();
        if(activity != null){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mMergeAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void populateCardsInlineAds(){
        // interleave the inline ads with the list items
        List<Object> newList = new ArrayList<>();
        int i = 0;
        int adIndex = 0;

        // If starting_index fits the list, the first starting_index entries are copied, then
        // ads[0] follows. With 7 entries, starting_index 2, frequency 3 and ads a and b, this
        // begins [o0,o1,a].
        if(mInlineAds.starting_index <= mObjectsList.size()) {
            for(int j=1; j<=mInlineAds.starting_index; j++, i++)
                newList.add(mObjectsList.get(i));
            // Ad entries are Card objects built from an ad with the second argument true.
            newList.add(new Card(mInlineAds.ads[adIndex % mInlineAds.ads.length],true));
            adIndex = 1;
        }

        // After the first ad, the next ad goes before an entry once frequency entries have been
        // copied since the last one, cycling through ads by modulo. Continuing the example gives
        // [o0,o1,a,o2,o3,o4,b,o5,o6], with no ad after the last entry. If starting_index exceeds
        // the size, no leading ad is added and the first ad appears after frequency entries:
        // [o0,o1,o2,a,o3,o4,o5,b,o6].
        int sinceLastAd = 0;
        for(;i!=mObjectsList.size();i++) {
            if (sinceLastAd != 0 && sinceLastAd % mInlineAds.frequency == 0) {
                newList.add(new Card(mInlineAds.ads[adIndex % mInlineAds.ads.length],true));
                adIndex++;
                sinceLastAd = 0;
            }

            newList.add(mObjectsList.get(i));
            sinceLastAd++;
        }
        // The interleaved list replaces mObjectsList, so a later rebuild from setAdData works on
        // it directly.
        mObjectsList = newList;
        mPopulatedCardsAds = true;
    }



    @Override
    public void setAdData(final AdsData.InlineAds ads) {

        mInlineAds = ads;
        // Ads can arrive before or after the cards. Ads that come first wait for the cards; this
        // branch interleaves and shows them when they arrive late. mPopulatedCardsAds keeps the
        // same list from being interleaved twice.
        if (mCardsPlaced && !mPopulatedCardsAds && ads != null) {
            // Placing an empty card list just interleaves the new ads and rebuilds the adapters
            // from the existing mObjectsList.
            populateCardsStep2(new ArrayList<>());
        }

    }

    @Override
    public boolean shouldAutoUpdate() {
        return true;
    }

    @Override
    public String getAnalyticsMajorString() {
        // Falls back to the hosting YinzActivity's string only when the base class returns null;
        // any other host leaves it null.
        String analyticsMajorString = super.getAnalyticsMajorString();
        if(analyticsMajorString == null && getActivity() != null && getActivity() instanceof YinzActivity){
            analyticsMajorString = ((YinzActivity) getActivity()).getAnalyticsMajorString();
        }
        return analyticsMajorString;
    }

    @Override
    public String getAnalyticsMinorString() {
        // Same fallback as the major string, using the activity's minor string.
        String analyticsMinorString = super.getAnalyticsMinorString();
        if(analyticsMinorString == null && getActivity() != null && getActivity() instanceof YinzActivity){
            analyticsMinorString = ((YinzActivity) getActivity()).getAnalyticsMinorString();
        }
        return analyticsMinorString;
    }
}
