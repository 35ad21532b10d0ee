/*
 * Shows a horizontal picker of text colours and a vertical list of morning greeting texts, and
 * broadcasts whatever the user picks over LiveEventBus so other screens can apply it. A colour tap
 * sends an ARGB int under AppConstant.MorningTextColor. A text tap, or text typed into
 * MorningTextDialog, sends a String under AppConstant.MorningText. The text list is fetched page
 * by page, 20 items per request, and mcurrentpage is the one counter shared by the load-more
 * listener, the request and both callbacks.
 */
package com.business.opportunities.fragment.share.shareFragment.morningFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MorningTextAdapter;
import com.business.opportunities.adapter.MorningTextColorAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.MorningTextBean;
import com.business.opportunities.databinding.FragmentMorningTextBinding;
import com.business.opportunities.dialog.MorningTextDialog;
import com.business.opportunities.entity.MorningTextListEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

//  早安文案页
public class Morning_TextFragment extends BaseFragment<FragmentMorningTextBinding> {

    /**
     * Separate managers are needed because a LinearLayoutManager can be attached to only one
     * RecyclerView; this one is horizontal for the colours, the next is vertical for the texts.
     */
    LinearLayoutManager textcolorlinearLayoutManager;
    LinearLayoutManager linearLayoutManager;

    //  文字颜色适配器
    MorningTextColorAdapter morningTextColorAdapter;

    //  文字列表的适配器
    MorningTextAdapter morningTextAdapter;

    //  自定义文字弹窗
    MorningTextDialog morningTextDialog;

    //  文字颜色，手动选择出来的
    List<Integer> colorlist = new ArrayList<>();

    //  self网络请求回来的list对象
    List<MorningTextBean> morningtextbeanlist;

    //  请求页码
    int mcurrentpage = 1;

    /**
     * Creates the fragment with an empty arguments Bundle; nothing reads arguments back in the
     * shown code.
     */
    public static Morning_TextFragment newInstance(  ){
        Bundle args = new Bundle();
        Morning_TextFragment fragment = new Morning_TextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_morning_text;
    }

    /**
     * Builds both lists, wires their click handlers and the add-text button, then requests page 1.
     * The adapters must exist before the listeners and data are set on them below.
     */
    @Override
    public void initFragmentView() {
        //  初始化recyc文字颜色列表
        textcolorlinearLayoutManager = new LinearLayoutManager( getActivity() );
        textcolorlinearLayoutManager.setOrientation( LinearLayoutManager.HORIZONTAL );
        morningTextColorAdapter = new MorningTextColorAdapter( getActivity() );
        binding.recycTextcolor.setLayoutManager( textcolorlinearLayoutManager );
        binding.recycTextcolor.setAdapter( morningTextColorAdapter );

        //  初始化recyc文字列表
        linearLayoutManager = new LinearLayoutManager( getActivity() );
        linearLayoutManager.setOrientation( LinearLayoutManager.VERTICAL );
        morningTextAdapter = new MorningTextAdapter( getActivity() );
        binding.recyc.setLayoutManager( linearLayoutManager );
        binding.recyc.setAdapter( morningTextAdapter );


        morningtextbeanlist = new ArrayList<>();

        binding.myspringview.setFooter( new DefaultHeader( getActivity() ) );
        // Each pull-up (load more) advances the page counter and requests that page. onRefresh
        // does nothing, so page 1 is fetched only once, at the end of initFragmentView.
        binding.myspringview.setListener( new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                mcurrentpage++;
                getmorningtext();
            }
        } );

        morningTextColorAdapter.setMyonitemclicklistener( new MorningTextColorAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int i) {
                // Marks the tapped entry as chosen and redraws the whole picker so the previous
                // choice loses its highlight.
                morningTextColorAdapter.setChoosenum( i );
                morningTextColorAdapter.notifyDataSetChanged();

                // Maps the value 1 to 7 to a fixed ARGB colour. Any other value matches no branch
                // and keeps the white default, so a value of 0 would post white.
                int morningTextColor = Color.WHITE;
                if( 1 == i ){
                    morningTextColor = Color.WHITE;
                }else if( 2 == i ){
                    morningTextColor = Color.parseColor("#ff333333");
                }else if( 3 == i ){
                    morningTextColor = Color.parseColor("#fffa5151");
                }else if( 4 == i ){
                    morningTextColor = Color.parseColor("#ffffc300");
                }else if( 5 == i ){
                    morningTextColor = Color.parseColor("#ff07c160");
                }else if( 6 == i ){
                    morningTextColor = Color.parseColor("#ff10aeff");
                }else if( 7 == i ){
                    morningTextColor = Color.parseColor("#ff6467ef");
                }

                LiveEventBus.get( AppConstant.MorningTextColor ).post( morningTextColor );
            }
        } );

        // The picker's data is just the numbers 1 to 7, which line up with the branches of the
        // colour mapping above.
        colorlist.add( 1 );
        colorlist.add( 2 );
        colorlist.add( 3 );
        colorlist.add( 4 );
        colorlist.add( 5 );
        colorlist.add( 6 );
        colorlist.add( 7 );
        morningTextColorAdapter.setDatas( colorlist );


        morningTextAdapter.setMyonitemclicklistener( new MorningTextAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int i, String str) {
                // Single selection: every flag is cleared first, so at most one text stays marked.
                // Position i is used directly as an index into morningtextbeanlist, so adapter
                // positions must match this list's order.
                for( int m = 0 ; m < morningtextbeanlist.size() ; m ++ ){
                    morningtextbeanlist.get( m ).setChoose( false );
                }

                morningtextbeanlist.get( i ).setChoose( true );
                morningTextAdapter.notifyDataSetChanged();

                // Only the tapped String is posted; the chosen flag stays local to this list.
                LiveEventBus.get( AppConstant.MorningText ).post( str );
            }
        } );

        //  自定义文字
        binding.ivAddtext.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog and its listener are created on the first tap only; later taps reuse
                // and reshow the same instance.
                if( null == morningTextDialog ){
                    morningTextDialog = new MorningTextDialog( getActivity() );
                    morningTextDialog.setOnValueListener( new MorningTextDialog.OnValueListener() {
                        @Override
                        public void OnValues( String str ) {
                            LiveEventBus.get( AppConstant.MorningText ).post( str );
                            // Clears the typed text after it is posted, so the reused dialog opens
                            // empty the next time.
                            morningTextDialog.clearword();
                        }
                    } );
                }
                morningTextDialog.show();
            }
        } );


        // Initial load; at this point mcurrentpage is still 1, so onSuccess replaces the list
        // instead of appending.
        getmorningtext();
    }


    //  获取早安文案列表
    private  void getmorningtext(  ){
        // Requests page mcurrentpage with a fixed page size of 20. Page 1 replaces the list, and
        // later pages are appended.
        EasyHttp.get("/api/common/getGreetingSoundBitePageList")
                .params("currentPage", "" + mcurrentpage )
                .params("pageSize", "20" )
                .execute( new ExSimpleCallBack<MorningTextListEntity>( getActivity() ) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: "+e.getCode());
                        // On error the page counter is rolled back, so the next load-more asks
                        // for the page that failed again.
                        if( mcurrentpage > 1 ){
                            mcurrentpage--;
                        }
                        binding.myspringview.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onSuccess( MorningTextListEntity entity ) {
                        // The loading indicator is stopped before isSuccess is checked, so it
                        // stops even when the server reports failure. In that case the page
                        // counter stays advanced and is not rolled back.
                        binding.myspringview.onFinishFreshAndLoad();
                        if( entity.isSuccess() ){
                            if( 1 == mcurrentpage ){
                                // Page 1 swaps in the server's list object and hands that same
                                // reference to the adapter.
                                morningtextbeanlist = entity.getData().getList();
                                morningTextAdapter.setDatas( morningtextbeanlist );
                            }else{
                                // Later pages are added in place to the list given to the adapter
                                // on page 1, then the adapter is redrawn. For example, after two
                                // successful load-mores the list holds up to 60 items.
                                morningtextbeanlist.addAll(  entity.getData().getList() );
                                morningTextAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } );
    }

}
