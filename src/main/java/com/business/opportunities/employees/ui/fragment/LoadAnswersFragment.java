/*
 * Fetches pages from the "/api/common/listCCByCentre" endpoint and shows them in a
 * pull-to-refresh, load-more list. The list sits under a one-tab drop-down filter menu. Four
 * fields shape each request: questionClass, currentPage, searchTitle and listCCWithPageEntity. A
 * non-null entity means the next successful response is appended as a further page, while null
 * means it replaces the list. Every reset path clears the entity and sets the page back to 1
 * before fetching. These paths are a filter change, pull-to-refresh and an OK result from request
 * code 0x184. onAttach must set mCtx before onCreateView, or the list adapter and its listeners
 * are never installed.
 */
package com.business.opportunities.employees.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.employees.entity.ListCCWithPageEntity;
import com.business.opportunities.employees.ui.activity.AnswerPutQuestionActivity;
import com.business.opportunities.employees.ui.activity.AnswerSearchActivity;
import com.business.opportunities.employees.ui.activity.H5AnswerActivity;
import com.business.opportunities.employees.ui.adapter.ConstellationAdapter;
import com.business.opportunities.employees.ui.adapter.ListCCWithPageAdapter;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.widget.DropDownMenu;
import com.business.opportunities.employees.widget.LoadMoreListView;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadAnswersFragment extends Fragment implements AdapterView.OnItemClickListener, LoadMoreListView.OnLoadMoreListener {
    DropDownMenu dropDownMenu;
    /**
     * Read in init from saved state or the arguments under "/bundle/key", and written back under
     * the same key in onSaveInstanceState.
     */
    private String mValue;
    /**
     * Makes onHiddenChanged fetch only on the first reveal; nothing shown here sets it back to
     * false.
     */
    private boolean isLoaded = false;
    /**
     * Data of the first page loaded; later pages are appended to its list. Null means nothing is
     * loaded yet, and the error handlers use this to choose between the empty image and keeping
     * the rows.
     */
    private ListCCWithPageEntity.DataBean listCCWithPageEntity;
    /**
     * Set in onAttach and cleared in onDestroy; click handlers and success callbacks check it and
     * do nothing once it is null.
     */
    private Activity mCtx;
    private LoadMoreListView lv_ccwithpage_list;
    private ListCCWithPageAdapter adapter;
    private View rootView;
    /**
     * Starts at "1", the value onItemClick(String) maps from the first filter label "全部".
     */
    private String questionClass = "1";
    /**
     * One-based page number sent as currentPage; incremented by onloadMore and decremented again
     * when that page fails.
     */
    private int currentPage = 1;
    private FrameLayout fl_lodding;
    private ImageView iv_no_content;
    private SpringView sv_fresh_answer_list;
    /**
     * Non-null only after a search result (0x183); getListCCWithPage then sends it as "title", so
     * load-more stays inside the search until a reset nulls it.
     */
    private String searchTitle;

    /**
     * Stores the value under the same "/bundle/key" that init and onSaveInstanceState use.
     */
    public static LoadAnswersFragment newInstance(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("/bundle/key", value);
        LoadAnswersFragment fragment = new LoadAnswersFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is cached in the field and reused when the view is created again, so
        // it is inflated only once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frg_lazy_answer, container, false);
        }
        try {
            // A reused root can still be attached to its previous container. Android throws if a
            // view that already has a parent is added again, so it is detached first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            ButterKnife.bind(this, rootView);
            dropDownMenu = (DropDownMenu) rootView.findViewById(R.id.dropDownMenu);
            rootView.findViewById(R.id.iv_answer_search).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCtx == null) {
                        return;
                    }
                    startActivityForResult(new Intent(mCtx, AnswerSearchActivity.class),0x183);
                }
            });
            // custom_layout is the only popup, holding the filter grid and its OK button, so
            // headers and popupViews each end up with one entry. They are cleared first so a
            // second onCreateView does not add duplicates.
            View view = getLayoutInflater().inflate(R.layout.custom_layout, null);
            GridView constellation = (GridView) view.findViewById(R.id.constellation);
            popupViews.clear();
            headers.clear();
            popupViews.add(view);
            headers.add("全部");
            ((TextView) view.findViewById(R.id.ok)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position 0 shows headers.get(0), which holds the same "全部" text as
                    // constellations[0]. Other positions show their own label, and the refetch
                    // then goes through onItemClick(String).
                    dropDownMenu.setTabText(constellationPosition == 0 ? headers.get(0) : constellations[constellationPosition]);
                    dropDownMenu.closeMenu();
                    onItemClick(constellations[constellationPosition]);
                }
            });
            constellationAdapter = new ConstellationAdapter(getActivity(), Arrays.asList(constellations));
            constellation.setAdapter(constellationAdapter);
            // A grid tap only marks the cell and remembers its index; nothing is fetched until OK
            // is pressed.
            constellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    constellationAdapter.setCheckItem(position);
                    constellationPosition = position;
                }
            });
            // view2 becomes the content area that setDropDownMenu places under the tab row.
            View view2 = getLayoutInflater().inflate(R.layout.layout_frg_lazy_answer, null);
            lv_ccwithpage_list = (LoadMoreListView) view2.findViewById(R.id.lv_ccwithpage_list);
            iv_no_content = (ImageView) view2.findViewById(R.id.iv_no_content);
            fl_lodding = (FrameLayout) view2.findViewById(R.id.fl_lodding);
            sv_fresh_answer_list = (SpringView) view2.findViewById(R.id.sv_fresh_answer_list);
            view2.findViewById(R.id.iv_answer_plus).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCtx == null) {
                        return;
                    }
                    startActivityForResult(new Intent(mCtx,AnswerPutQuestionActivity.class),0x184);
                }
            });
            try {
                dropDownMenu.setDropDownMenu(headers, popupViews, view2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Without an attached activity the list gets no adapter, click listener or load-more
            // listener, and the bare root is returned.
            if(mCtx == null){
                return rootView;
            }
            adapter = new ListCCWithPageAdapter(mCtx);
            lv_ccwithpage_list.setAdapter(adapter);
            lv_ccwithpage_list.setOnItemClickListener(this);
            lv_ccwithpage_list.setOnLoadMoreListener(this);
            // The refresh listener and FOLLOW type are set only on Lollipop and later. Below that
            // the header is still installed, but onRefresh is never wired.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                sv_fresh_answer_list.setType(SpringView.Type.FOLLOW);
                sv_fresh_answer_list.setListener(new OnFreshListener());
            }
            sv_fresh_answer_list.setHeader(new DefaultHeader(mCtx));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(mCtx == null){
            return;
        }
        // Fetches page 1 the first time the fragment is shown through hide/show; later toggles
        // only log.
        if (!hidden && isLoaded == false) {
            isLoaded = true;
            getListCCWithPage();
        }
        LLog.w("loadanswer hidden: " + hidden);
    }

    /**
     * Saved state takes priority over the creation arguments; with neither present, mValue keeps
     * its previous value.
     */
    protected void init(Bundle bundle) {
        if (bundle == null) {
            bundle = this.getArguments();
        }
        if (bundle != null) {
            this.mValue = bundle.getString("/bundle/key");
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("/bundle/key", this.mValue);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.init(savedInstanceState);
    }

    private List<String> headers = new ArrayList<>();
    private List<View> popupViews = new ArrayList<>();
    private ConstellationAdapter constellationAdapter;
    private String[] constellations = {"全部", "我的问题", "我的回答", "热门", "推荐", "待回答", "关注", "赞"};
    private int constellationPosition = 0;

    /**
     * Sends questionClass, currentPage, the fixed projectid and, when searching, the title. The
     * callback appends if listCCWithPageEntity is already set, otherwise it installs the response
     * as the new base.
     */
    private void getListCCWithPage() {
        GetRequest getRequest = EasyHttp.get("/api/common/listCCByCentre")
                .params("questionClass", questionClass)
                .params("currentPage", "" + currentPage)
                .params("projectid", "37");
        if (searchTitle != null) {
            getRequest.params("title", searchTitle);
        }
        getRequest.execute(new SimpleCallBack<ListCCWithPageEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Stops the SpringView refresh or load indicator so it does not keep spinning
                    // after a failure.
                    sv_fresh_answer_list.onFinishFreshAndLoad();
                }
                // The empty image replaces the list only when nothing is loaded yet. A failed
                // later page keeps the rows already shown, and currentPage steps back so that
                // page is asked for again.
                if (listCCWithPageEntity == null) {
                    fl_lodding.setVisibility(View.GONE);
                    sv_fresh_answer_list.setVisibility(View.GONE);
                    iv_no_content.setVisibility(View.VISIBLE);
                } else {
                    currentPage--;
                    lv_ccwithpage_list.setLoadCompleted();
                }

            }

            @Override
            public void onSuccess(ListCCWithPageEntity baseEntity) {
                LLog.w("ListCCWithPage  response: " + baseEntity);
                if (mCtx == null) {
                    return;
                }
                try {
                    fl_lodding.setVisibility(View.GONE);
                    // Append path. For example, 10 rows plus a page of 10 gives 20 rows and a
                    // notify. An empty or missing page adds nothing, but setLoadCompleted still
                    // runs so the list can ask again.
                    if (listCCWithPageEntity != null) {
                        LLog.w("-- loadMore --");
                        if (baseEntity.getData() != null && baseEntity.getData().getList() != null && baseEntity.getData().getList().size() > 0) {
                            listCCWithPageEntity.getList().addAll(baseEntity.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                        lv_ccwithpage_list.setLoadCompleted();
                    } else {
                        // First page: the response data becomes the base that later pages extend.
                        listCCWithPageEntity = baseEntity.getData();
                        adapter.setData(baseEntity.getData());
                    }
                    // These three checks show the empty image when the data is null, its list is
                    // null, or its list has no rows.
                    if (listCCWithPageEntity == null) {
                        sv_fresh_answer_list.setVisibility(View.GONE);
                        iv_no_content.setVisibility(View.VISIBLE);
                        return;
                    }
                    if (listCCWithPageEntity.getList() == null) {
                        sv_fresh_answer_list.setVisibility(View.GONE);
                        iv_no_content.setVisibility(View.VISIBLE);
                        return;
                    }
                    if (listCCWithPageEntity.getList().size() == 0) {
                        sv_fresh_answer_list.setVisibility(View.GONE);
                        iv_no_content.setVisibility(View.VISIBLE);
                        return;
                    }
                    sv_fresh_answer_list.setVisibility(View.VISIBLE);
                    iv_no_content.setVisibility(View.GONE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mCtx == null) {
            return;
        }
        // Position is used directly as an index into the loaded list, so nothing opens until a
        // page has arrived.
        if (listCCWithPageEntity == null) {
            return;
        }
        if (listCCWithPageEntity.getList() == null) {
            return;
        }
        Intent intent = new Intent(mCtx, H5AnswerActivity.class);
        intent.putExtra("commonCommentId", listCCWithPageEntity.getList().get(position).getCommonCommentId());
        // Uses request code 0x184, so an OK result from the detail screen reloads page 1 just as
        // one from the put-question screen does.
        startActivityForResult(intent,0x184);
    }

    /**
     * Clears the data and search, goes back to page 1, maps the label to a class code and fetches.
     * Codes follow the array order plus one, except the last: "热门" at index 3 maps to "4", and "赞"
     * at index 7 maps to "9". A label not listed leaves questionClass unchanged.
     */
    public void onItemClick(String content) {
        LLog.w("questionClass:  " + content);
        listCCWithPageEntity = null;
        searchTitle = null;
        currentPage = 1;
        // Shows the loading frame and hides both the list and the empty image until the callback
        // decides which one to show.
        fl_lodding.setVisibility(View.VISIBLE);
        sv_fresh_answer_list.setVisibility(View.GONE);
        iv_no_content.setVisibility(View.GONE);
        switch (content) {
            case "全部":
                questionClass = "1";
                break;
            case "热门":
                questionClass = "4";
                break;
            case "我的问题":
                questionClass = "2";
                break;
            case "我的回答":
                questionClass = "3";
                break;
            case "赞":
                questionClass = "9";
                break;
            case "关注":
                questionClass = "7";
                break;
            case "推荐":
                questionClass = "5";
                break;
            case "待回答":
                questionClass = "6";
                break;
        }
        getListCCWithPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so data is read below only for RESULT_OK.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Unlike the other reset paths, this does not null listCCWithPageEntity first. On
            // success the response replaces it; on failure the rows already loaded are shown again
            // instead of the empty image.
            case 0x183:
                fl_lodding.setVisibility(View.VISIBLE);
                sv_fresh_answer_list.setVisibility(View.GONE);
                iv_no_content.setVisibility(View.GONE);
                questionClass = "1";
                currentPage = 1;
                questionClass = "1";
                // Search results use their own request with a title parameter. They fill the list
                // with page 1, and a later load-more carries the same title.
                searchTitle = data.getStringExtra("search_key");
                GetRequest getRequest = EasyHttp.get("/api/common/listCCByCentre")
                        .params("questionClass", questionClass)
                        .params("currentPage", "" + currentPage)
                        .params("title", searchTitle)
                        .params("projectid", "37");
                getRequest.execute(new SimpleCallBack<ListCCWithPageEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            sv_fresh_answer_list.onFinishFreshAndLoad();
                        }
                        if (listCCWithPageEntity == null) {
                            fl_lodding.setVisibility(View.GONE);
                            sv_fresh_answer_list.setVisibility(View.GONE);
                            iv_no_content.setVisibility(View.VISIBLE);
                        } else {
                            fl_lodding.setVisibility(View.GONE);
                            sv_fresh_answer_list.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSuccess(ListCCWithPageEntity baseEntity) {
                        LLog.w("ListCCWithPage  response: " + baseEntity);
                        if (mCtx == null) {
                            return;
                        }
                        // Replaces the whole data set with the search result page instead of
                        // appending.
                        listCCWithPageEntity = baseEntity.getData();
                        adapter.setData(baseEntity.getData());
                        fl_lodding.setVisibility(View.GONE);
                        if (listCCWithPageEntity == null || listCCWithPageEntity.getList() == null || listCCWithPageEntity.getList().size() == 0) {
                            sv_fresh_answer_list.setVisibility(View.GONE);
                            iv_no_content.setVisibility(View.VISIBLE);
                            return;
                        }
                        sv_fresh_answer_list.setVisibility(View.VISIBLE);
                        iv_no_content.setVisibility(View.GONE);

                    }
                });
                break;
            case 0x184:
                if (mCtx == null) {
                    return;
                }
                LLog.w("-------------0x184----------------");
                // Same reset as a filter change, but it also returns questionClass to "1", so the
                // next fetch covers the first category.
                listCCWithPageEntity=null;
                searchTitle = null;
                questionClass = "1";
                currentPage = 1;
                fl_lodding.setVisibility(View.VISIBLE);
                sv_fresh_answer_list.setVisibility(View.GONE);
                iv_no_content.setVisibility(View.GONE);
                getListCCWithPage();
                break;
        }
    }

    /**
     * Pull-to-refresh: drops the search and loaded data and reloads page 1 of the current
     * questionClass, sending no title.
     */
    private class OnFreshListener implements SpringView.OnFreshListener {

        @Override
        public void onRefresh() {
            listCCWithPageEntity = null;
            searchTitle = null;
            currentPage = 1;
            GetRequest getRequest = EasyHttp.get("/api/common/listCCByCentre")
                    .params("currentPage", "" + currentPage)
                    .params("projectid", "37");
            fl_lodding.setVisibility(View.VISIBLE);
            sv_fresh_answer_list.setVisibility(View.GONE);
            iv_no_content.setVisibility(View.GONE);
            // Added to the same request object before execute, so refresh keeps the filter chosen
            // in the menu.
            getRequest.params("questionClass", questionClass);
            getRequest.execute(new SimpleCallBack<ListCCWithPageEntity>() {
                @Override
                public void onError(ApiException e) {
                    HttpLog.e("###############　ApiException message: " + e.getMessage());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        sv_fresh_answer_list.onFinishFreshAndLoad();
                    }
                    // The entity was cleared at the start of onRefresh, so a failure here normally
                    // lands in the empty-image branch, and the loading frame is hidden.
                    if (listCCWithPageEntity == null) {
                        fl_lodding.setVisibility(View.GONE);
                        sv_fresh_answer_list.setVisibility(View.GONE);
                        iv_no_content.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onSuccess(ListCCWithPageEntity baseEntity) {
                    LLog.w("ListCCWithPage  response: " + baseEntity);
                    if (mCtx == null) {
                        return;
                    }
                    // Unlike getListCCWithPage, the refresh success also stops the pull indicator.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        sv_fresh_answer_list.onFinishFreshAndLoad();
                    }
                    listCCWithPageEntity = baseEntity.getData();
                    adapter.setData(baseEntity.getData());
                    fl_lodding.setVisibility(View.GONE);
                    if (listCCWithPageEntity == null || listCCWithPageEntity.getList() == null || listCCWithPageEntity.getList().size() == 0) {
                        sv_fresh_answer_list.setVisibility(View.GONE);
                        iv_no_content.setVisibility(View.VISIBLE);
                        return;
                    }
                    sv_fresh_answer_list.setVisibility(View.VISIBLE);
                    iv_no_content.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void onLoadmore() {
        }
    }

    @Override
    public void onloadMore() {
        // The page is advanced before the request; if it fails, the error path steps it back. For
        // example, a failed page 2 returns currentPage to 1, and the next scroll asks for page 2
        // again.
        currentPage++;
        getListCCWithPage();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept as the context for intents and the list adapter; onCreateView skips list setup when
        // this is still null.
        mCtx = activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here so callbacks that arrive later return early instead of touching views.
        mCtx = null;
    }
}
