/*
 * A search screen with two modes. With the field empty, it shows recommended songs, popular
 * keywords from the app config and a Realm-backed list of recent searches. Each text change sends
 * a server search, and the results replace the list, while responses for text that has since
 * changed are dropped. loadList switches between the two modes by resizing the toolbar and the
 * list and choosing which header section is shown. onResume installs callbacks in UAccess.frag, so
 * shared controls can scroll, refresh or play this screen's current list.
 */
package com.tellato.tube.view.fragment;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.tellato.tube.R;
import com.tellato.tube.data.UData;
import com.tellato.tube.database.RealmDB;
import com.tellato.tube.database.entity.RecentSearchEnty;
import com.tellato.tube.databinding.FragmentMain2SearchBinding;
import com.tellato.tube.databinding.LayoutSearchMidBinding;
import com.tellato.tube.databinding.LayoutSearchTopBinding;
import com.tellato.tube.listener.StringListener;
import com.tellato.tube.listener.TextWatchListener;
import com.tellato.tube.network.UNet;
import com.tellato.tube.network.entity.ResAppConfig;
import com.tellato.tube.network.entity.ResSongList;
import com.tellato.tube.network.entity.ResultSong;
import com.tellato.tube.util.U;
import com.tellato.tube.util.UL;
import com.tellato.tube.view_support.adapter.MainSongAdapter;
import com.tellato.tube.view_support.adapter.RecentSearchAdapter;
import com.tellato.tube.view_support.base.BaseFrag;
import com.tellato.tube.view_support.bridge.UAccess;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import custom.CustomEditText;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Main2SearchFragment extends BaseFrag {
    private FragmentMain2SearchBinding bind;
    private LayoutSearchTopBinding bindTop;
    private LayoutSearchMidBinding bindMid;

    /**
     * A live Realm query result. It is replaced in the change listener, and its listeners are
     * removed in onDestroyView.
     */
    private RealmResults<RecentSearchEnty> recentList;

    /**
     * Recreated by each loadList call. playList plays whatever list it currently holds.
     */
    private MainSongAdapter mainSongAdapter; //검색 목록 어댑터

    /**
     * Stays null until the first successful recommendation load. After that, clearing the search
     * text reuses it without another request.
     */
    private List<ResultSong> recommandList;



    @Override
    public View init(LayoutInflater inflater, @Nullable ViewGroup root) {
        // Not attached to root here; the returned root view is attached by the caller.
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_main2_search, root, false);
        bind.setClick(this);

        bindTop = bind.layoutTop;
        bindMid = bind.layoutMid;
        bindTop.setClick(this);
        bindMid.setClick(this);

        return bind.getRoot();
    }

    @Override
    public void layout() {
        //초기화
        U.initRecyclerView( bind.recyclerView );
        U.initRecyclerView( bindMid.rvRecentSearch );

        //검색어 입력
        bindTop.editSearch.addTextChangedListener(new TextWatchListener() {
            @Override public void onChanged(String str) {
                if(U.isValid(str)) {//검색어 입력시
                    bindTop.btnCancel.setVisibility(View.VISIBLE);
                    search(str);
                } else { //검색어 입력 없는 경우
                    bindTop.btnCancel.setVisibility(View.GONE);
                    // Returns to recommendation mode, using the cached list if it has been loaded.
                    recommandList();
                }
            }
        });
        bindTop.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. It saves the current text as a
                // recent search, since the search itself already ran as the text changed.
                // Returning true consumes the action.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    RealmDB.insertUpdate(new RecentSearchEnty(U.text(bindTop.editSearch)));
                    U.hideKeyboard( bindTop.editSearch );
                    bindTop.editSearch.setShowKeyboard( false );
                    return true;
                }
                return false;
            }
        });
        bindTop.editSearch.setOnKeyboard(new CustomEditText.OnKeyboard() {
            @Override
            public void onKeyboard(boolean isShow) {
            }
        });
    }

    @Override
    public void main() {
        //히트 키워드
        UNet.with().getAppConfig(new UNet.OnResult<ResAppConfig>() {
            @Override
            public void onResult(boolean isSuccess, int code, ResAppConfig response) {
                if(isSuccess) {
                    String hitKeyword = response.getResult().getHitKeyword();
                    if (U.isValid(hitKeyword)) {
                        // For "a, b,c", split gives ["a"," b","c"]. The list is shuffled in place,
                        // and the leading space is trimmed only when the keyword is displayed.
                        final List<String> hitList = Arrays.asList(hitKeyword.split(","));
                        Collections.shuffle(hitList);
                        bindMid.tagPopSearch.setAdapter(new TagAdapter<String>(hitList) {
                            @Override
                            public View getView(FlowLayout parent, int position, final String keyword) {
                                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hitkeyword, bindMid.tagPopSearch, false);
                                ((TextView) view.findViewById(R.id.btnHitKeyword)).setText( keyword.trim() );
                                return view;
                            }
                            @Override
                            public int getCount() {
                                // Shows at most 8 keywords. With 12 keywords, only the first 8 of
                                // the shuffled order appear, so the visible set changes on each
                                // load.
                                return hitList.size() < 8 ?hitList.size() : 8;
                            }
                        });

                        bindMid.tagPopSearch.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override public boolean onTagClick(View view, int position, FlowLayout parent) {
                                // The position matches the adapter, because the displayed tags are
                                // the first getCount entries of this same list.
                                String str = hitList.get( position );
                                UL.e("btnHitKeyword-onClick", str );
                                // Setting the text fires the text watcher, which starts a search
                                // for this keyword.
                                bindTop.editSearch.setText( str.trim() );
                                bindTop.editSearch.setSelection( bindTop.editSearch.getText().length() );
                                U.showKeyboard( bindTop.editSearch );
                                bindTop.editSearch.setShowKeyboard( true );
                                return false;
                            }
                        });
                    } else {
                        U.gone( bindMid.tagPopSearch );
                    }
                }
            }
        });


        //최근 검색어 목록
        recentList = RealmDB.getRecentSearchList();
        bindMid.rvRecentSearch.setAdapter( new RecentSearchAdapter(recentList, recentSearchListener ));
        // The recent-search section is hidden whenever the stored list is empty.
        bindMid.layoutRecentSearch.setVisibility( (recentList == null || recentList.size() == 0 ) ? View.GONE : View.VISIBLE);

        //최근 검색어 DB 변경시 추가, 삭제시 리스트 업데이트
        recentList.addChangeListener(new RealmChangeListener<RealmResults<RecentSearchEnty>>() {
            @Override
            public void onChange(RealmResults<RecentSearchEnty> tempList) {
                UL.e("MainRecentFragment onChange");
                recentList = tempList;

                //목록 업데이트
                bindMid.rvRecentSearch.setAdapter( new RecentSearchAdapter(recentList, recentSearchListener ));
                bindMid.layoutRecentSearch.setVisibility( (recentList == null || recentList.size() == 0 ) ? View.GONE : View.VISIBLE);
            }
        });


        //검색 목록 추천 목록
        recommandList();



        //CollapsingToolbarLayout 상단/하단 감지
        bind.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The app bar counts as collapsed only when the offset equals the full scroll
                // range. For example, with a range of 300 an offset of -300 gives 0, so
                // visibleTop(true) is called; any other offset calls visibleTop(false).
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    //Collapsed
                    UAccess.act.visibleTop(true);
                } else {
                    //Expanded
                    UAccess.act.visibleTop(false);
                }
            }
        });
    }






    @Override
    public void onResume() {
        super.onResume();

        // Each resume replaces the shared callback, so the fragment resumed most recently receives
        // scroll, refresh and play requests.
        UAccess.frag = new UAccess.FragmentCall() {
            @Override
            public void scrollTop() {
                bind.recyclerView.scrollToPosition(0);
                bind.recyclerView.fling(0,-100000);
            }

            @Override
            public void refresh() {
                if (bind.recyclerView.getAdapter() != null) {
                    bind.recyclerView.getAdapter().notifyDataSetChanged();
                }

            }

            @Override
            public void playList(boolean isRandom) {
                // Does nothing until a list has been loaded. isRandom is passed through to decide
                // whether playback is shuffled.
                if (mainSongAdapter != null) { UData.playShuffle( mainSongAdapter.getEntyList(), isRandom ); }
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        U.hideKeyboard( bindTop.editSearch );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on main() having assigned recentList; otherwise this call fails.
        recentList.removeAllChangeListeners();
    }

    @Override
    public void click(int resId) {
        switch (resId) {
            case R.id.btnCancel: //검색 중지
                // The empty text fires the watcher, which hides this button and brings back the
                // recommendation list.
                bindTop.editSearch.setText( "" );
                U.hideKeyboard( bindTop.editSearch );
                bindTop.editSearch.setShowKeyboard( false );
                break;

            case R.id.btnPlayAllHit: //전체 재생
            case R.id.btnPlayAll: //전체 재생
                // Both buttons go through the callback installed in onResume and pass false for
                // isRandom, so the current list plays without shuffling.
                UAccess.frag.playList(false);
                break;

            case R.id.btnDeleteAll: //전체 삭제
                // Deleting the rows triggers the Realm change listener, which rebuilds the adapter
                // and hides the recent-search section.
                RealmDB.deleteAllRecentSearch();
                break;

            case R.id.btnMore: //더보기

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bindMid.rvRecentSearch.getLayoutParams();
                // The button's label serves as the state. If it reads "fold", the list is cut back
                // to 90dp and the label changes to "more". Otherwise the list wraps its content
                // and the label changes to "fold".
                if(  getString(R.string.search_mid_Fold).equals( U.text( bindMid.btnMore ) ) ){
                    params.height = U.dpTOpx(90);
                    bindMid.rvRecentSearch.setLayoutParams( params );
                    bindMid.btnMore.setText( R.string.search_mid_more );
                } else {
                    params.height =  ViewGroup.LayoutParams.WRAP_CONTENT;
                    bindMid.rvRecentSearch.setLayoutParams( params );
                    bindMid.btnMore.setText( R.string.search_mid_Fold );
                }
                break;
        }
    }


    /**
     * Tapping a recent search puts it in the field, which fires the watcher and searches. The
     * cursor is then moved to the end of the text.
     */
    private StringListener recentSearchListener = new StringListener() {
        @Override
        public void onClick(String keyword) {
            bindTop.editSearch.setText( keyword );
            bindTop.editSearch.setSelection( bindTop.editSearch.getText().length() );
        }
    };



    /**
     * A null list is treated as empty. Recommendation mode caches the list and shows the middle
     * section, while search mode shows the result header. txtNoResult is shown whenever the list
     * is empty. A new adapter is built every time.
     */
    private void loadList( List<ResultSong>  list, boolean isRecommand ) {
        if (list == null) {
            list = new ArrayList<>();
        }

        if ( isRecommand  ) {
            recyclerviewSetting(false);
            U.visibleGones(bindMid.getRoot(), bindTop.layoutResult, bind.txtNoResult);
            // An empty successful result is cached too, so recommendations are not fetched again
            // once any response has arrived.
            recommandList = list;
        } else {
            recyclerviewSetting(true);
            U.visibleGones(bindTop.layoutResult, bindMid.getRoot(), bind.txtNoResult);
        }

        if (list.size() == 0) {
            U.visible(bind.txtNoResult);
        }

        mainSongAdapter = new MainSongAdapter(list);
        bind.recyclerView.setAdapter(mainSongAdapter);
    }


    /**
     * For search results, the toolbar is 89dp tall, the list gets an 89dp top margin and its
     * scrolling behavior is removed, so the list no longer moves with the app bar. For
     * recommendations, the toolbar is 47dp, the margin is 0 and a ScrollingViewBehavior ties the
     * list to the app bar.
     */
    private void recyclerviewSetting( boolean isTop ) {
        //1. 기존 영역 크기 조절
        CollapsingToolbarLayout.LayoutParams prams = (CollapsingToolbarLayout.LayoutParams) bind.toolbar.getLayoutParams();
        prams.height = U.dpTOpx( isTop ? 89 : 47 );
        bind.toolbar.setLayoutParams( prams );

        //2. 목록 영역 크기 조절
        CoordinatorLayout.LayoutParams prams2 = (CoordinatorLayout.LayoutParams) bind.recyclerView.getLayoutParams();
        prams2.topMargin = isTop ? U.dpTOpx(89) : 0;
        prams2.setBehavior( isTop ? null : new AppBarLayout.ScrollingViewBehavior(pCon, null)); //상하단 영역감지 제거;
        bind.recyclerView.setLayoutParams(prams2);
    }

    private void recommandList() {
        UL.e("recommandList");
        if ( recommandList != null ) {
            loadList(recommandList, true);
            return;
        }

        UNet.with().getRecommandList(new UNet.OnResult<ResSongList>(pCon) {
            @Override
            public void onResult(boolean isSuccess, int code, ResSongList response) {
                if (isSuccess) {
                    // A failed request leaves the current list on screen.
                    loadList(response.getResult(), true);
                }
            }
        });
    }

    private void search( String keyword ) {
        UNet.with().getSongSearch(keyword, new UNet.OnResult<ResSongList>() {
            @Override
            public void onResult(boolean isSuccess, int code, ResSongList response) {
                // Dropped once the field no longer holds this query (cleared or typed on).
                if (!keyword.equals( bindTop.editSearch.getText().toString() )) { return; }

                if (isSuccess) {
                    // For example, 12 results give ": 12 " followed by the label string. A null
                    // result counts as 0.
                    bindTop.txtSearchCount.setText(": " + (response.getResult() == null ? 0 : response.getResult().size()) + " " + getString( R.string.search_top_txtSearchConut2 ));
                    loadList(response.getResult(), false);
                }
            }
        });
    }
}
