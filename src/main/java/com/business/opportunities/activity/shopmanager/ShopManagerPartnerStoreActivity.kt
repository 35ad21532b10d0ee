/*
 * Hosts a three-page pager for a shop's partners, their details and their levels. It keeps a
 * custom tab strip and a ViewPager in step, and it changes which title-bar icons show on each
 * page. The "operation1" title action depends on the page: on the first page it opens a colleague
 * picker, and on any other page it opens a popup that creates a level. The "operation2" action
 * opens a keyword search, and the result goes to whichever of the first two fragments is showing.
 * Adding a partner happens in a fixed order. The picker's result stores the user id and fills the
 * add-partner popup. Choosing a level in that popup then posts the user and the level to the
 * server. The level list fetched at startup supplies that popup's choices.
 */
package com.business.opportunities.activity.shopmanager

import androidx.fragment.app.Fragment
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.business.opportunities.R
import com.business.opportunities.activity.card.bean.ColleaguesBean
import com.business.opportunities.activity.data.EnterpriseInfoNewActivity
import com.business.opportunities.activity.shopmanager.bean.LevelEntity
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter
import com.business.opportunities.adapter.MyViewPagerAdapter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.ActivityShopManagerPartnerStoreBinding
import com.business.opportunities.dialog.DefaultSearchDialog
import com.business.opportunities.dialog.PopupAddPartnerStorePerson
import com.business.opportunities.dialog.ShopManagerPartnerStoreEditUserDialog
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.entity.CustomTitleBean
import com.business.opportunities.entity.OperatePartnerPostEntity
import com.business.opportunities.entity.ShopRefereeConfigTotalListEntity
import com.business.opportunities.fragment.shopmanager.ShopManagerPartnerStoreLevelFragment
import com.business.opportunities.fragment.shopmanager.ShopManagerPartnerStoreListFragment
import com.business.opportunities.fragment.shopmanager.ShopManagerPartnerStoreSettingFragment
import com.business.opportunities.fragment.shopmanager.ShopManagerPartnerStoreTotalFragment
import com.business.opportunities.setting.AppConstant
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.wj.uikit.pop.EditPop
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.utils.HttpLog
import org.json.JSONObject

class ShopManagerPartnerStoreActivity : BaseEyeActivity() {
    lateinit var binding: ActivityShopManagerPartnerStoreBinding
    lateinit var myCustomTitleAdapter: MyCustomArticleTitleAdapter
    lateinit var mEditUserDialog: ShopManagerPartnerStoreEditUserDialog
    /**
     * Order here matches the pager's page order: index 0 partners, index 1 details, index 2
     * levels.
     */
    var titlelist: List<CustomTitleBean> = emptyList()
    var shopManager0Fm: ShopManagerPartnerStoreTotalFragment? = null
    var shopManager1Fm: ShopManagerPartnerStoreListFragment? = null
    var shopManager2Fm: ShopManagerPartnerStoreSettingFragment? = null
    /**
     * Despite its suffix, shopManager3Fm sits at pager index 2, because it is the third fragment
     * in the adapter list.
     */
    var shopManager3Fm: ShopManagerPartnerStoreLevelFragment? = null

    /**
     * Search results are routed by the current page. On page index 2 the result is dropped,
     * because the `when` in initView has no branch for it.
     */
    var mKeywordsPopup: DefaultSearchDialog? = null

    // 合伙人
    var mPopAddPartnerStore: PopupAddPartnerStorePerson? = null
    /**
     * Stays null until the level request in getLevelData succeeds.
     */
    var mlevelEntity: LevelEntity? = null
    /**
     * Stays 0 until a colleague is picked in onActivityResult. operatePartner sends whatever value
     * is stored, so a pick must come before the level choice.
     */
    var mPersonUserId: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before initView, since every view access there goes through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_manager_partner_store)
        initView()
    }

    private fun initView() {
        myCustomTitleAdapter = MyCustomArticleTitleAdapter(this as Context?)
        myCustomTitleAdapter!!.setColor_Tv(Color.parseColor("#333333"))
        myCustomTitleAdapter!!.setColor_Line(Color.parseColor("#333333"))
        myCustomTitleAdapter!!.setColor_SelectTv(Color.parseColor("#333333"))
        binding!!.recycTab.setAdapter(myCustomTitleAdapter)
        titlelist = mutableListOf(
            CustomTitleBean("合伙人", true),
            CustomTitleBean("明细"),
            CustomTitleBean("等级"),
        )
        myCustomTitleAdapter!!.setDatas(titlelist)
        // A tab click only moves the pager. The pager's onPageSelected then calls changeCheck, so
        // the highlight follows both clicks and swipes the same way.
        myCustomTitleAdapter!!.setMyonitemclicklistener { v, position -> // 点击和滑动引起的状态改变同步
            binding!!.Vp.setCurrentItem(position)
        }
        // The fragments are built once here. Their order in the adapter list below fixes the page
        // indices that the `when` branches test.
        shopManager0Fm = ShopManagerPartnerStoreTotalFragment.newInstance()
        shopManager1Fm = ShopManagerPartnerStoreListFragment.newInstance()
        shopManager3Fm = ShopManagerPartnerStoreLevelFragment.newInstance()

        //将Fragment的切换与滑动绑定
        binding!!.Vp.setAdapter(
            MyViewPagerAdapter(
                supportFragmentManager,
                mutableListOf<Fragment>(shopManager0Fm!!, shopManager1Fm!!, shopManager3Fm!!)
            )
        )
        // Hides the icon up front for non-managers. onPageSelected re-shows it only when
        // AppConstant.isManager() is true, so non-managers never see it.
        if (!AppConstant.isManager()) {
            binding!!.LLTitle.setRightImg1Visiable(View.GONE)
        }
        binding!!.LLTitle.setOnTitleClickListener { flag ->
            when (flag) {
                "back" -> finish()
                "operation1" -> if (binding!!.Vp.currentItem == 0) {
                    selectUser()
                } else {
                    // 新增等级
                    val popEdit = EditPop(this@ShopManagerPartnerStoreActivity, "新增等级",1,15)
                    // The confirmed text goes straight to addLevel. No check for an empty name is
                    // done here.
                    popEdit.setOnConfirmListener { content, _ ->
                        addLevel(content)
                    }
                    XPopup.Builder(this@ShopManagerPartnerStoreActivity)
                        .setPopupCallback(object : SimpleCallback() {
                            // The hint is set in onCreated, because the popup's content view
                            // exists only once XPopup has built it.
                            override fun onCreated(popupView: BasePopupView) {
                                popEdit.getPopupContentView().findViewById<EditText>(R.id.content)
                                    .setHint("请输入级别名称 ")
                            }
                        })
                        .asCustom(popEdit)
                        .show()
                }
                "operation2" -> {
                    mKeywordsPopup?.show()
                }
            }
        }
        binding!!.Vp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The edit button is hidden on every page change. Nothing here shows it again.
                binding!!.tvEdit.visibility = View.GONE
                // Page 0 shows icon 2 and shows icon 1 only to managers. Page 1 shows icon 2 and
                // always hides icon 1. Page 2 hides icon 2 and shows icon 1 only to managers.
                when (position) {
                    0 -> {
                        binding!!.LLTitle.setRightImg2Visiable(View.VISIBLE)
                        if (AppConstant.isManager()) {
                            binding!!.LLTitle.setRightImg1Visiable(View.VISIBLE)
                        }
                    }
                    1 -> {
                        binding!!.LLTitle.setRightImg2Visiable(View.VISIBLE)
                        binding!!.LLTitle.setRightImg1Visiable(View.GONE)
                    }
                    else -> {
                        binding!!.LLTitle.setRightImg2Visiable(View.GONE)
                        if (AppConstant.isManager()) {
                            binding!!.LLTitle.setRightImg1Visiable(View.VISIBLE)
                        }
                    }
                }
                myCustomTitleAdapter!!.changeCheck(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding!!.tvEdit.setOnClickListener {
            ShopManagerPartnerStoreEditActivity.start(this@ShopManagerPartnerStoreActivity)
        }

        // The popup is created only once. Its level pick passes the chosen levelId into
        // operatePartner, which pairs it with mPersonUserId.
        if (mPopAddPartnerStore == null) {
            mPopAddPartnerStore = PopupAddPartnerStorePerson(this@ShopManagerPartnerStoreActivity)
            mPopAddPartnerStore!!.itemListener = object : PopupAddPartnerStorePerson.OnItemListener {
                override fun onItem(bean: LevelEntity.DataDTO) {
                    val levelId = bean.levelId
                    //添加
                    operatePartner(levelId)
                }
            }
        }

        mKeywordsPopup = DefaultSearchDialog(this)
        // The search is applied to fragment index 0 or 1 according to the current page. Both use a
        // safe call, so a null fragment quietly ignores the keyword.
        mKeywordsPopup!!.setOnValueListener { result ->
            when (binding!!.Vp.currentItem) {
                0 ->
                    shopManager0Fm?.setKeywords(result)
                1 ->
                    shopManager1Fm?.setKeywords(result)
            }
        }

        // 默认查找 等级
        getLevelData()
    }

    private fun addLevel(content: String) {
        // Posts the new level name with opType 1. On success the level fragment reloads; on
        // failure the server's message is shown.
        EasyHttp.post("/api/shop/refereeConfig/addLevel")
            .json("levelName", content)
            .json("opType", 1)
            .execute(object : ExSimpleCallBack<BaseEntity>(this@ShopManagerPartnerStoreActivity) {
                override fun onSuccess(t: BaseEntity?) {
                    ToastMySystem.makeText(this@ShopManagerPartnerStoreActivity,
                            "添加等级成功", Toast.LENGTH_LONG).show()
                    //刷新等级列表
                    shopManager3Fm?.refreshList()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastMySystem.makeText(this@ShopManagerPartnerStoreActivity,
                            e?.message, Toast.LENGTH_LONG).show()
                }
            })
    }

    /**
     * Opens the colleague picker with selectType "2". Request code 0x11 is the one
     * onActivityResult checks.
     */
    private fun selectUser() {
        val intent = Intent(this@ShopManagerPartnerStoreActivity, EnterpriseInfoNewActivity::class.java)
        intent.putExtra("selectType", "2")
        startActivityForResult(intent, 0x11)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return for request 0x11 is handled here. Any other result passes
        // through to super alone.
        if (resultCode == RESULT_OK && requestCode == 0x11) {
            val bundle = data!!.extras
            val bean = bundle!!.getSerializable("ColleaguesBean") as ColleaguesBean
            val userId = bean.userId
            // The picked id is kept for operatePartner. A null userId throws here.
            mPersonUserId = userId!!
            // For the display name, realName is used when present and nickname is the fallback.
            mPopAddPartnerStore!!.setBean(
                bean.headPortrait,
                if (TextUtils.isEmpty(bean.realName)) bean.nickname else bean.realName,
                bean.sex, bean.cardShowPosition
            )
            mPopAddPartnerStore!!.show()
        }
    }

    private fun operatePartner(levelId: String) {
        // A progress tip is shown, and both the success and error callbacks dismiss it.
        showTip()
        val mlist = mutableListOf<Long>()
        // Only one user is ever sent: the stored mPersonUserId, widened to Long.
        mlist.add(mPersonUserId.toLong())
        val shopRequest = EasyHttp.post("/api/shop/refereeConfig/set")
        val info = OperatePartnerPostEntity()
        // opType "1" means add. The entity is serialized with Gson and re-parsed into a JSONObject
        // so it can be posted as the body.
        info.opType = "1" //  1-添加
        info.levelId = levelId
        info.userIdList = mlist
        val json = JSONObject(Gson().toJson(info))
        shopRequest.json(json)
            .bindLife(this)
            .execute(object : ExSimpleCallBack<BaseEntity>(this@ShopManagerPartnerStoreActivity) {
                // A successful add reloads the partner fragment, which is the page the add was
                // started from.
                override fun onSuccess(t: BaseEntity?) {
                    dismissTip()
                    ToastMySystem.showToast(this@ShopManagerPartnerStoreActivity, "添加合伙人成功")
                    //刷新合伙人列表
                    shopManager0Fm?.refreshList()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    dismissTip()
                    ToastMySystem.showToast(this@ShopManagerPartnerStoreActivity, e?.message)
                }
            })
    }

    private fun getLevelData() {
        EasyHttp.get("/api/shop/refereeConfig/levelList")
            .execute(object : ExSimpleCallBack<LevelEntity>(this@ShopManagerPartnerStoreActivity) {
                // Unlike the other callbacks, this one does not call super.onError. It only logs
                // the error and shows the message.
                override fun onError(e: ApiException) {
                    HttpLog.e("###############　ApiException message: " + e.message)
                    ToastMySystem.makeText(this@ShopManagerPartnerStoreActivity, "${e.message}", Toast.LENGTH_LONG).show()
                }

                override fun onSuccess(levelEntity: LevelEntity?) {
                    mlevelEntity = levelEntity!!
                    // The level entries become the choices in the add-partner popup. A null
                    // response body throws on the !! above.
                    val list = mlevelEntity!!.getData() as List<LevelEntity.DataDTO>
                    mPopAddPartnerStore!!.setAdapterList(list)
                }
            })
    }

    /**
     * Opens the details page for one partner. It highlights tab 1, hands the record to the list
     * fragment, then moves the pager, which runs onPageSelected and sets the icons for page 1.
     */
    fun runToDetailFragment(dataBean: ShopRefereeConfigTotalListEntity.DataBean.ListBean) {
        myCustomTitleAdapter!!.changeCheck(1)
        shopManager1Fm?.choosePersonGoods(dataBean)
        binding!!.Vp.setCurrentItem(1)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ShopManagerPartnerStoreActivity::class.java)
            context.startActivity(intent)
        }
    }
}
