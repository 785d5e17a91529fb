/*
 * Shows shopping-cart goods in a RecyclerView and keeps selection, totals and edit mode in step
 * with widgets owned by the host screen. setmDatas supplies the rows and fills two lists parallel
 * to mDatas: checkList holds each row's selection and numList its "shop_id@num" entry. Each bind
 * draws a row from its goods status and rewires the shared title button, select-all box and
 * account button. Selection and quantity changes rebuild allMoney, allJiFen and accountNum over
 * checkList, then post message 123 so the handler refreshes the list. The account button either
 * opens AffirmOrderActivity with the selected rows or sends a delete request, and leaving edit
 * mode sends all quantities through MyApp.getNetApi().
 */
package com.dravavia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.activity.AffirmOrderActivity;
import com.dravavia.bean.AddWorkBean;
import com.dravavia.bean.ShopCarGoodsBean;
import com.dravavia.share.bean.ShoppingResultBean;
import com.dravavia.utils.CacheUtil;
import com.dravavia.view.AmountView;
import com.dravavia.view.MixtureTextView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Activity act;
    /**
     * Index i here matches index i in checkList and numList. switchOfDeleteResult filters all
     * three together to keep that alignment.
     */
    private List<ShopCarGoodsBean.DataBean> mDatas = new ArrayList<>();
    /**
     * contentDetail reads checkList.get(position), so this list must hold at least as many entries
     * as mDatas; setmDatas provides them.
     */
    private ArrayList<Boolean> checkList = new ArrayList<>();
    /**
     * One "shop_id@num" string per row. For example, shop id 17 with num 2 gives "17@2".
     * modifyShopCarNum joins and sends these.
     */
    private ArrayList<String> numList = new ArrayList<>();
    /**
     * Holds the ids sent in the last delete request. They are read again when the response
     * arrives, to decide which rows to drop.
     */
    private ArrayList<String> shopIdList = new ArrayList<>();
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    /**
     * Read only by isHeaderView and isBottomView; getItemCount does not add them.
     */
    private int mHeaderCount = 1;
    private int mBottomCount = 1;
    /**
     * Each total is reset to 0 and rebuilt by a full pass over checkList, never adjusted by a
     * delta. allMoney sums selected non-status-"5" rows, allJiFen sums status-"5" rows, and
     * accountNum sums their quantities.
     */
    private double allMoney = 0;
    private int accountNum;
    private double allJiFen = 0;
    /**
     * Set by setJifenData and passed on unchanged to AffirmOrderActivity. integral is also parsed
     * as a double and compared with allJiFen.
     */
    private int freight;
    private String integral;
    private int getIntegral;
    private int putIntegral;
    /**
     * Widgets owned by the host screen. The adapter changes their text, visibility and listeners
     * directly.
     */
    Button btnTitle;
    CheckBox checkBoxAll;
    TextView totalMoney;
    TextView tvAccount;
    TextView tvTxtTotal;

    /**
     * Bound to the looper of the thread that builds the adapter. Message 123 triggers
     * notifyDataSetChanged, so posting it runs the refresh after the current callback returns.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 123:
                    notifyDataSetChanged();
                    break;
            }

        }
    };

    /**
     * The activity is kept for inflating rows, loading images, reading the cached user id and
     * starting checkout.
     */
    public ShopCarAdapter(Activity context, Button btnTitle, CheckBox checkBoxAll, TextView totalMoney, TextView tvAccount,TextView tvTxtTotal) {
        super();
        this.act = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.btnTitle = btnTitle;
        this.checkBoxAll = checkBoxAll;
        this.totalMoney = totalMoney;
        this.tvAccount = tvAccount;
        this.tvTxtTotal=tvTxtTotal;
    }

    /**
     * The argument is not read, and every field keeps its default: no activity, inflater or
     * widgets are set.
     */
    public ShopCarAdapter(ShoppingResultBean shoppingResultBean) {
    }


    /**
     * Uses the given list itself as mDatas. For each row it appends false to checkList and a
     * "shop_id@num" entry to numList; entries already in those lists stay. The label shows the
     * current allMoney, which is "￥ 0.0" on a fresh adapter.
     */
    public void setmDatas(List<ShopCarGoodsBean.DataBean> data) {
        this.mDatas = data;
        for (int i = 0; i < mDatas.size(); i++) {
            checkList.add(false);
        }
        for (int i = 0; i < mDatas.size(); i++) {
            ShopCarGoodsBean.DataBean bean = mDatas.get(i);
            numList.add(bean.getShop_id() + "@"
                    + bean.getNum());
        }
        totalMoney.setText("￥ " + allMoney);
    }

    public int getContentItemCount() {
        return mDatas.size();
    }

    /**
     * With mHeaderCount 1, only position 0 is a header; a count of 0 makes every position
     * non-header.
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * With one header and three rows, positions 4 and up count as bottom.
     */
    public boolean isBottomView(int position) {
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }


    /**
     * Every position reports the content type, so onCreateViewHolder builds a ContentViewHolder
     * for each row.
     */
    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE_CONTENT;
    }

    /**
     * integral must be a numeric string before a row is checked in normal mode or edit mode is
     * left, because both paths parse it with Double.valueOf.
     */
    public void setJifenData(int freight, String integral, int shop_get_integral,int shop_put_integral) {
        this.freight = freight;
        this.integral = integral;
        this.getIntegral = shop_get_integral;
        this.putIntegral=shop_put_integral;
    }


    /**
     * Header and content both inflate item_shopcar; any other type returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.item_shopcar, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_shopcar, parent, false));
        }
        return null;
    }

    /**
     * Dispatches by holder class. Content holders get data, headers go to an empty headerDetail,
     * and bottom holders get nothing.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {

            headerDetail((HeaderViewHolder) holder);
        } else if (holder instanceof ContentViewHolder) {
            contentDetail((ContentViewHolder) holder, position);
        } else if (holder instanceof BottomViewHolder) {

        }
    }

    private void headerDetail(HeaderViewHolder holder) {

    }


    /**
     * The mode comes from the title button text. "编辑" (Edit) means normal mode: quantity shows as
     * text and the account button reads "结算" (checkout). Any other text means edit mode: the
     * AmountView stepper shows and the account button reads "删除" (delete). The listeners set here
     * capture the position given to this bind.
     */
    private void contentDetail(ContentViewHolder holder, final int position) {
        if (mDatas.isEmpty()) {

        } else {
            final ShopCarGoodsBean.DataBean dataBean = mDatas.get(position);
            Glide.with(act).load(dataBean.getGoods_info().getImage()).into(holder.goodsPic);
            holder.tvGoodsTitle.setText(dataBean.getGoods_info().getTitle());
            // The old listener must go first. This holder may be recycled from another row, and
            // setChecked below would otherwise run that listener and rewrite checkList and the
            // totals for the wrong position.
            holder.cbShopCar.setOnCheckedChangeListener(null);
            holder.cbShopCar.setChecked(checkList.get(position));
            holder.tvOldprice.setText(UiUtils.getprice(dataBean.getGoods_info().getPrice()));
            // setFlags replaces the whole flag set, so this paint keeps only the strike-through
            // flag.
            holder.tvOldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvUnitPrice.setText(UiUtils.getprice(dataBean.getGoods_info().getReal_price()));
            if (btnTitle.getText().equals("编辑")) {
                holder.tvAmount.setVisibility(View.VISIBLE);
                holder.amountView.setVisibility(View.GONE);
                holder.tvAmount.setText("x" + dataBean.getNum());
                // The select-all box shows only in edit mode.
                checkBoxAll.setVisibility(View.GONE);
                tvAccount.setText("结算(" + accountNum + ")");
            } else {
                holder.tvAmount.setVisibility(View.GONE);
                holder.amountView.setVisibility(View.VISIBLE);
                // getKucun must parse as an integer, or Integer.valueOf throws
                // NumberFormatException during bind.
                holder.amountView.setGoods_storage(Integer.valueOf(dataBean.getGoods_info().getKucun()));
                holder.amountView.setAmount(dataBean.getNum());
                checkBoxAll.setVisibility(View.VISIBLE);
                tvAccount.setText("删除(" + accountNum + ")");
            }
            // Status chooses which price, discount and points views show. A status outside the
            // five listed leaves the visibility this holder had for its previous row.
            switch (dataBean.getGoods_info().getStatus()) {
                case "0"://没特殊情况
                    holder.ivGoodsDazhe.setVisibility(View.GONE);
                    holder.ivRmb.setVisibility(View.VISIBLE);
                    holder.tvUnit1.setVisibility(View.VISIBLE);
                    holder.tvUnit2.setVisibility(View.GONE);
                    holder.ivOldRmb.setVisibility(View.GONE);
                    holder.tvOldprice.setVisibility(View.GONE);
                    holder.tvDikou.setVisibility(View.GONE);
                    holder.tvJiFenDiXian.setVisibility(View.GONE);
                    holder.tvSendJiFen.setVisibility(View.VISIBLE);
                    holder.tvSendJiFen.setText("送" + dataBean.getGoods_info().getIntegral() + "积分");
                    holder.tvSurPlusTime.setVisibility(View.GONE);
                    break;
                case "3"://有打折
                    holder.ivGoodsDazhe.setVisibility(View.VISIBLE);
                    holder.ivRmb.setVisibility(View.VISIBLE);
                    holder.tvUnit1.setVisibility(View.VISIBLE);
                    holder.tvUnit2.setVisibility(View.GONE);
                    holder.ivOldRmb.setVisibility(View.VISIBLE);
                    holder.tvOldprice.setVisibility(View.VISIBLE);
                    holder.tvDikou.setVisibility(View.GONE);
                    holder.tvJiFenDiXian.setVisibility(View.GONE);
                    holder.tvSendJiFen.setVisibility(View.VISIBLE);
                    holder.tvSendJiFen.setText("送" + dataBean.getGoods_info().getIntegral() + "积分");
                    holder.tvSurPlusTime.setVisibility(View.VISIBLE);
                    holder.tvSurPlusTime.setText("剩" + UiUtils.getSurplus(dataBean.getGoods_info().getEnd_time()) + "天");
                    break;
                case "4"://有积分
                    holder.ivGoodsDazhe.setVisibility(View.GONE);
                    holder.ivRmb.setVisibility(View.VISIBLE);
                    holder.tvUnit1.setVisibility(View.VISIBLE);
                    holder.tvUnit2.setVisibility(View.GONE);
                    holder.ivOldRmb.setVisibility(View.GONE);
                    holder.tvOldprice.setVisibility(View.GONE);
                    holder.tvDikou.setVisibility(View.VISIBLE);
                    holder.tvDikou.setText("可用积分抵" + dataBean.getGoods_info().getUppers() + "元");
                    holder.tvJiFenDiXian.setVisibility(View.VISIBLE);
                    holder.tvJiFenDiXian.setText("积分抵现");
                    holder.tvSendJiFen.setVisibility(View.VISIBLE);
                    holder.tvSendJiFen.setText("最高送" + dataBean.getGoods_info().getIntegral() + "积分");
                    holder.tvSurPlusTime.setVisibility(View.GONE);
                    break;
                // Points-exchange rows hide the yuan sign and the points-sent label. Their real
                // price is summed into allJiFen, not allMoney.
                case "5"://积分兑换
                    holder.ivGoodsDazhe.setVisibility(View.GONE);
                    holder.ivRmb.setVisibility(View.GONE);
                    holder.tvUnit1.setVisibility(View.GONE);
                    holder.tvUnit2.setVisibility(View.VISIBLE);
                    holder.ivOldRmb.setVisibility(View.VISIBLE);
                    holder.tvOldprice.setVisibility(View.VISIBLE);
                    holder.tvDikou.setVisibility(View.GONE);
                    holder.tvJiFenDiXian.setVisibility(View.VISIBLE);
                    holder.tvJiFenDiXian.setText("限量兑换");
                    holder.tvSendJiFen.setVisibility(View.GONE);
                    holder.tvSurPlusTime.setVisibility(View.GONE);
                    break;
                case "6"://积分和打折
                    holder.ivGoodsDazhe.setVisibility(View.VISIBLE);
                    holder.ivRmb.setVisibility(View.VISIBLE);
                    holder.tvUnit1.setVisibility(View.VISIBLE);
                    holder.tvUnit2.setVisibility(View.GONE);
                    holder.ivOldRmb.setVisibility(View.VISIBLE);
                    holder.tvOldprice.setVisibility(View.VISIBLE);
                    holder.tvDikou.setVisibility(View.VISIBLE);
                    holder.tvDikou.setText("可用积分抵" + dataBean.getGoods_info().getUppers() + "元");
                    holder.tvJiFenDiXian.setVisibility(View.VISIBLE);
                    holder.tvJiFenDiXian.setText("积分抵现");
                    holder.tvSendJiFen.setVisibility(View.VISIBLE);
                    holder.tvSendJiFen.setText("最高送" + dataBean.getGoods_info().getIntegral() + "积分");
                    holder.tvSurPlusTime.setVisibility(View.VISIBLE);
                    holder.tvSurPlusTime.setText("剩" + UiUtils.getSurplus(dataBean.getGoods_info().getEnd_time()) + "天");
                    break;
            }

            // Stores the new amount in the row and in its numList entry, then rebuilds totals over
            // selected rows of type "0". Example: one selected status-"0" row with num 2 and one
            // status-"5" row with num 1 put the first's getAllMoney into allMoney and the second's
            // into allJiFen, giving accountNum 3. No list refresh is posted here.
            holder.amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                @Override
                public void onAmountChange(View view, int amount) {
                    mDatas.get(position).setNum(amount + "");
                    // dataBean was read from mDatas at bind time, so while mDatas is unchanged it
                    // is the row just updated and getNum returns the new amount.
                    numList.set(position, (dataBean.getShop_id() + "@"
                            + dataBean.getNum()));
                    allMoney = 0;
                    accountNum = 0;
                    allJiFen = 0;
                    for (int i = 0; i < checkList.size(); i++) {
                        if (checkList.get(i)) {
                            ShopCarGoodsBean.DataBean data = mDatas.get(i);
                            if (data.getType().equals("0")) {
                                if (data.getGoods_info().getStatus().equals("5")) {
                                    allJiFen += UiUtils.getAllMoney(data.getGoods_info().getReal_price(), data.getNum()
                                    );
                                } else {
                                    allMoney += UiUtils.getAllMoney(data.getGoods_info().getReal_price(), data.getNum()
                                    );
                                }
                                // num must parse as an integer here, or the recount throws.
                                accountNum += Integer.valueOf(data.getNum());
                            }
                        }
                    }
                    totalMoney.setText("￥ " + allMoney);
                    if (btnTitle.getText().equals("编辑")) {
                        tvAccount.setText("结算(" + accountNum + ")");
                    } else {
                        tvAccount.setText("删除(" + accountNum + ")");
                    }
                }
            });
            // Each bind replaces the single listener on the shared title button. This handler
            // reads only adapter fields, so whichever bind set it last behaves the same.
            btnTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (btnTitle.getText().equals("编辑")) {
                        // Entering edit mode hides the money total and its caption.
                        btnTitle.setText("完成");
                        totalMoney.setVisibility(View.GONE);
                        tvTxtTotal.setVisibility(View.GONE);
                    } else {
                        btnTitle.setText("编辑");
                        totalMoney.setVisibility(View.VISIBLE);
                        tvTxtTotal.setVisibility(View.VISIBLE);
                        // Leaving edit mode sends every row's quantity. If the selected points
                        // total exceeds the available integral, it then clears every selection;
                        // for example, integral "100" with allJiFen 120 unchecks all rows. The
                        // totals are not rebuilt here.
                        modifyShopCarNum();
                        if(Double.valueOf(integral)<allJiFen){
                            for (int i = 0; i < checkList.size(); i++) {
                                    checkList.set(i, false);
                            }
                        }
                    }
                    // Refreshes every row so each reads the new mode from the button text.
                    handler.sendEmptyMessage(123);
                }
            });
            // Copies the box's new state into every checkList entry and rebuilds the totals. Row
            // checkboxes and the account label follow on the refresh, because contentDetail writes
            // them from checkList and accountNum.
            checkBoxAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkBoxAll.isChecked()) {
                        for (int i = 0; i < checkList.size(); i++) {
                            checkList.set(i, true);
                        }
                    } else {
                        for (int i = 0; i < checkList.size(); i++) {
                            checkList.set(i, false);
                        }
                    }
                    allMoney = 0;
                    accountNum = 0;
                    allJiFen = 0;
                    for (int i = 0; i < checkList.size(); i++) {
                        if (checkList.get(i)) {
                            ShopCarGoodsBean.DataBean data = mDatas.get(i);
                            if (data.getType().equals("0")) {
                                if (data.getGoods_info().getStatus().equals("5")) {
                                    allJiFen += UiUtils.getAllMoney(data.getGoods_info().getReal_price(), data.getNum()
                                    );
                                } else {
                                    allMoney += UiUtils.getAllMoney(data.getGoods_info().getReal_price(), data.getNum()
                                    );
                                }
                                accountNum += Integer.valueOf(data.getNum());
                            }
                        }
                    }
                    totalMoney.setText("￥ " + allMoney);
                    handler.sendEmptyMessage(123);
                }
            });
            // Records this row's state, then marks select-all checked only when no entry is false.
            // setChecked does not fire the box's click listener, so checkList is not overwritten
            // by it.
            holder.cbShopCar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        checkList.set(position, true);
                    } else {
                        checkList.set(position, false);
                    }
                    if (checkList.contains(false)) {
                        checkBoxAll.setChecked(false);
                    } else {
                        checkBoxAll.setChecked(true);
                    }

                    allMoney = 0;
                    accountNum = 0;
                    allJiFen = 0;
                    for (int i = 0; i < checkList.size(); i++) {
                        if (checkList.get(i)) {
                            ShopCarGoodsBean.DataBean data = mDatas.get(i);
                            if (data.getType().equals("0")) {
                                if (data.getGoods_info().getStatus().equals("5")) {
                                    allJiFen += UiUtils.getAllMoney(data.getGoods_info().getReal_price(), data.getNum()
                                    );
                                } else {
                                    allMoney += UiUtils.getAllMoney(data.getGoods_info().getReal_price(), data.getNum()
                                    );
                                }
                                accountNum += Integer.valueOf(data.getNum());
                            }
                        }
                    }
                    totalMoney.setText("￥ " + allMoney);
                    if (btnTitle.getText().equals("编辑")) {
                        // In normal mode, a selection that pushes allJiFen above the available
                        // integral is refused. The row's entry goes back to false, and the refresh
                        // unchecks its box.
                        if(Double.valueOf(integral)<allJiFen){
                            UiUtils.showToast("没有足够的积分");
                            checkList.set(position, false);
                        }
                    }
                    handler.sendEmptyMessage(123);
                }
            });
            // The action follows the label contentDetail last wrote: "结算" opens checkout, and
            // anything else deletes the selected rows.
            tvAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tvAccount.getText().toString().contains("结算")) {
                        startAffirmAct();
                    } else {
                        deleteShopCar();
                    }
                }
            });
        }

    }

    /**
     * Collects the selected rows in list order; with none selected, only a toast shows. The
     * ArrayList goes through putExtra as a Serializable, so its rows must be serializable too.
     */
    private void startAffirmAct() {
        if (mDatas.isEmpty()) {

        } else {
            ArrayList<ShopCarGoodsBean.DataBean> dataList = new ArrayList<>();
            for (int i = 0; i < checkList.size(); i++) {
                if (checkList.get(i)) {
                    dataList.add(mDatas.get(i));
                }
            }
            if (dataList.isEmpty()) {
                UiUtils.showToast("请选择商品");
            } else {
                Intent intent = new Intent(act, AffirmOrderActivity.class);
                intent.putExtra("data", dataList);
                intent.putExtra("freight", freight);
                intent.putExtra("integral", integral);
                intent.putExtra("getIntegral",getIntegral);
                intent.putExtra("putIntegral",putIntegral);
                act.startActivity(intent);
            }
        }
    }

    /**
     * Rebuilds shopIdList from the selected rows and, if there are any, sends one request with
     * type "1", num "0" and the joined ids. Rows stay in the list until switchOfDeleteResult sees
     * status 0, and a failed request changes nothing.
     */
    private void deleteShopCar() {
        if (!shopIdList.isEmpty()) {
            shopIdList.clear();
        }
        for (int i = 0; i < checkList.size(); i++) {
            if (checkList.get(i)) {
                shopIdList.add(mDatas.get(i).getShop_id());
            }
        }
        if (!shopIdList.isEmpty()) {
            final String os = "1";
            final String index = "save_shop_car";
            final String user_id = CacheUtil.getString(act, "user_id", "");
            final String type = "1";
            final String num = "0";
            final String shop_id = UiUtils.getStringFromList(shopIdList);
            // request signature: md5 over the parameters plus the shared salt
            String token = UiUtils.md5((os + index + shop_id + user_id + num + type + "API_SALT_PLACEHOLDER"));

            Call<AddWorkBean> call = MyApp.getNetApi().getModifyShopCar(os, index, user_id, type, num, shop_id, token);
            call.enqueue(new Callback<AddWorkBean>() {
                @Override
                public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                    // A response outside the 2xx range is ignored.
                    if (response.isSuccessful()) {
                        switchOfDeleteResult(response.body());
                    }
                }

                @Override
                public void onFailure(Call<AddWorkBean> call, Throwable t) {

                }
            });
        }

    }

    /**
     * Only status 0 is handled; any other status leaves the cart as it is. The three parallel
     * lists are filtered together so indices still match. For example, shop ids A, B and C with B
     * deleted leave A and C at 0 and 1, each with its old selection and numList entry.
     */
    private void switchOfDeleteResult(AddWorkBean body) {
        switch (String.valueOf(body.getStatus())) {
            case "0":
                List<ShopCarGoodsBean.DataBean> fDatas = new ArrayList<>();
                ArrayList<Boolean> fCheckList = new ArrayList<>();
                ArrayList<String> fNumList = new ArrayList<>();
                for (int i = 0; i < mDatas.size(); i++) {
                    if (!shopIdList.contains(mDatas.get(i).getShop_id())) {
                        fDatas.add(mDatas.get(i));
                        fCheckList.add(checkList.get(i));
                        fNumList.add(numList.get(i));
                    }
                }
                mDatas = fDatas;
                checkList = fCheckList;
                numList = fNumList;
                accountNum = 0;
                allMoney = 0;
                allJiFen = 0;
                // This recount does not check the row type. With no rows left, the labels are
                // reset here, because contentDetail will not run for an empty list.
                if (!checkList.isEmpty()) {
                    for (int i = 0; i < checkList.size(); i++) {
                        if (checkList.get(i)) {
                            ShopCarGoodsBean.DataBean data = mDatas.get(i);
                            if (data.getGoods_info().getStatus().equals("5")) {
                                allJiFen += UiUtils.getAllMoney(data.getGoods_info().getReal_price(), data.getNum()
                                );
                            } else {
                                allMoney += UiUtils.getAllMoney(data.getGoods_info().getReal_price(), data.getNum()
                                );
                            }
                            accountNum += Integer.valueOf(data.getNum());
                        }
                    }
                    totalMoney.setText("￥ " + allMoney);
                } else {
                    tvAccount.setText("删除(" + accountNum + ")");
                    checkBoxAll.setChecked(false);
                    totalMoney.setText("￥ " + allMoney);
                }
                handler.sendEmptyMessage(123);
                break;
        }
    }

    /**
     * Sends all quantities in one request with type "0", shop_id "0" and num as the joined
     * numList. The token uses the same field order as in deleteShopCar.
     */
    private void modifyShopCarNum() {
        final String os = "1";
        final String index = "save_shop_car";
        final String user_id = CacheUtil.getString(act, "user_id", "");
        final String type = "0";
        final String num = UiUtils.getStringFromList(numList);
        final String shop_id = "0";
        String token = UiUtils.md5((os + index + shop_id + user_id + num + type + "API_SALT_PLACEHOLDER"));

        Call<AddWorkBean> call = MyApp.getNetApi().getModifyShopCar(os, index, user_id, type, num, shop_id, token);
        call.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                if (response.isSuccessful()) {
                    switchOfModifyNumResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {
                UiUtils.showToast("网络错误");
            }
        });

    }

    /**
     * Status 0 only refreshes the list. Other statuses do nothing, and the quantities already
     * stored in onAmountChange stay.
     */
    private void switchOfModifyNumResult(AddWorkBean body) {
        switch (String.valueOf(body.getStatus())) {
            case "0":
                handler.sendEmptyMessage(123);
                break;
        }
    }

    /**
     * Only content rows are counted; the header and bottom counts add nothing.
     */
    @Override
    public int getItemCount() {

        return getContentItemCount();

    }

    /**
     * The fields are package-visible so the generated ViewBinder can assign them. ButterKnife.bind
     * in the constructor fills all sixteen.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_goodspic_shopcar)
        ImageView goodsPic;
        @Bind(R.id.tv_goodstitle_shopcar)
        MixtureTextView tvGoodsTitle;
        @Bind(R.id.cb_shopcar_item)
        CheckBox cbShopCar;
        @Bind(R.id.amountGoodsNum)
        AmountView amountView;
        @Bind(R.id.tv_amountGoodsNum)
        TextView tvAmount;
        @Bind(R.id.tv_unitprice_shopcar)
        TextView tvUnitPrice;
        @Bind(R.id.iv_goodsdazhe_shopcar)
        ImageView ivGoodsDazhe;
        @Bind(R.id.iv_rmb_shopcar)
        ImageView ivRmb;
        @Bind(R.id.tv_unit1_shopcar)
        TextView tvUnit1;
        @Bind(R.id.tv_unit2_shopcar)
        TextView tvUnit2;
        @Bind(R.id.iv_oldRmb_shopcar)
        ImageView ivOldRmb;
        @Bind(R.id.tv_oldprice_shopcar)
        TextView tvOldprice;
        @Bind(R.id.tv_dikou_shopcar)
        TextView tvDikou;
        @Bind(R.id.tv_jifendixian_shopcar)
        TextView tvJiFenDiXian;
        @Bind(R.id.tv_sendjifen_shopcar)
        TextView tvSendJiFen;
        @Bind(R.id.tv_surplustime_shopcar)
        TextView tvSurPlusTime;


        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Declares no bound fields, yet still calls ButterKnife.bind.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Wraps its view without binding any fields.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }
}
