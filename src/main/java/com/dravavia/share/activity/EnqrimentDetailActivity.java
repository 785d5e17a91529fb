/*
 * Shows a product's detail screen and lets the user pick a rental period and quantity in a dialog
 * before adding the item to a cart over the network. The product arrives as a serialized intent
 * extra. ShowSelectorDialog reads its tenancy, rent and pledge, and its four stepper buttons
 * change the shared fields base_date and base_num, recomputing the shown rent and deposit each
 * time. Confirm passes the same product to ToConfrimHire, which reads base_date and base_num to
 * build the signed shopping request, so the request carries whatever the steppers last set.
 */
package com.dravavia.share.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.dravavia.ActivityExe;
import com.dravavia.MyApp;
import com.dravavia.R;
import com.dravavia.UiUtils;
import com.dravavia.share.bean.PlatformEquaBean;
import com.dravavia.share.bean.ShopingBean;
import com.dravavia.share.bean.ShoppingResultBean;
import com.dravavia.utils.CacheUtil;
import com.dravavia.utils.ToastUtils;

import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnqrimentDetailActivity extends ActivityExe {

    /**
     * Months chosen in the dialog; the starting 90 is replaced by the product's minimum each time
     * the dialog opens.
     */
    private int base_date = 90;  //选择租借月数
    /**
     * Units chosen; it is not reset when the dialog reopens, so a later dialog starts from the
     * count last picked.
     */
    private int base_num = 1; //选择租借个数

    /**
     * Lower bound for base_date, taken from the product's tenancy; the month minus button stops
     * here.
     */
    private int min_base_date = 0;  //最小租期
    @Bind(R.id.gotonext)
    Button gotonext;
    @Bind(R.id.rl_return)
    RelativeLayout rl_return;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_shop)
    ImageView iv_shop;

    @Override
    protected int getContentView() {
        return R.layout.activity_enqriment_detail;
    }

    @Override
    protected void initView() {
        tv_title.setText("产品详情");
        rl_return.setVisibility(View.VISIBLE);
        rl_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_shop.setVisibility(View.VISIBLE);
        iv_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(act, AlreadyEquipmentActivity.class));
            }
        });
        gotonext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提前展示一个对话框来决定租借的设备的数量和租借的期限
                ShowSelectorDialog();
            }
        });

    }

    private void ShowSelectorDialog() {
        // The product comes from the "Value" extra of the launching intent and is read again on
        // every opening.
        final PlatformEquaBean.DataBean hirebean = (PlatformEquaBean.DataBean) getIntent().getSerializableExtra("Value");
        String date = hirebean.getTenancy();

        // Drops the last two characters of the tenancy and parses the rest as an integer, e.g. "6"
        // followed by a two-character suffix gives 6; the remainder must be a plain integer or
        // parseInt throws.
        min_base_date = Integer.parseInt(date.substring(0, date.length() - 2));
        base_date = min_base_date;
        AlertDialog.Builder builder = new AlertDialog.Builder(act, R.style.AlertDialogCustom);
        LayoutInflater inflater = LayoutInflater.from(act);
        View v = inflater.inflate(R.layout.base_dialog_layout, null);

        TextView dialog_pro_name = (TextView) v.findViewById(R.id.dialog_pro_name);
        TextView dialog_pro_price = (TextView) v.findViewById(R.id.dialog_pro_price);
        TextView dialog_pro_yajin = (TextView) v.findViewById(R.id.dialog_pro_yajin);
        dialog_pro_yajin.setVisibility(View.VISIBLE);
        TextView base_content2_textview = (TextView) v.findViewById(R.id.base_content2_textview);
        base_content2_textview.setText("租期");
        final TextView dialog_date_num = (TextView) v.findViewById(R.id.dialog_date_num);
        final TextView dialog_num_num = (TextView) v.findViewById(R.id.dialog_num_num);
        RelativeLayout base_content1 = (RelativeLayout) v.findViewById(R.id.base_content1);
        base_content1.setVisibility(View.VISIBLE);
        TextView cancle = (TextView) v.findViewById(R.id.cancle);
        TextView confirm = (TextView) v.findViewById(R.id.confirm);


        Button dialog_date_delete = (Button) v.findViewById(R.id.dialog_date_delete);
        Button dialog_date_add = (Button) v.findViewById(R.id.dialog_date_add);

        Button dialog_num_delete = (Button) v.findViewById(R.id.dialog_num_delete);
        Button dialog_num_add = (Button) v.findViewById(R.id.dialog_num_add);

        dialog_pro_name.setText(hirebean.getName());
        dialog_num_num.setText("" + base_num);
        dialog_date_num.setText(base_date + "月");
        // Rent total is rent per month times months times units, formatted to two decimals: rent
        // "2.5", 6 months and 2 units give 30.00.
        float money = Float.parseFloat(hirebean.getRent()) * base_date * base_num;
        DecimalFormat fnum = new DecimalFormat("##0.00");
        String rentText = fnum.format(money);


        dialog_pro_price.setText("租金:" + rentText);
        // Deposit scales only with units, as an integer: pledge "100" with 2 units shows 200,
        // whatever the period.
        dialog_pro_yajin.setText("押金:" + Integer.parseInt(hirebean.getPledge()) * base_num);

        final Dialog dialog = builder.create();
        dialog.show();
        // The custom view is put in after show(), because showing an AlertDialog first installs
        // its own layout into the window and would replace a view set earlier.
        dialog.getWindow().setContentView(v);


        dialog_date_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Never goes below the product's minimum period; at the minimum a tap changes
                // nothing.
                if (base_date > min_base_date) {
                    base_date--;
                    float money = Float.parseFloat(hirebean.getRent()) * base_date * base_num;
                    DecimalFormat fnum = new DecimalFormat("##0.00");
                    String rentText = fnum.format(money);
                    dialog_pro_price.setText("租金:" + rentText);
                    dialog_pro_yajin.setText("押金:" + Integer.parseInt(hirebean.getPledge()) * base_num);
                    dialog_date_num.setText(base_date + "月");
                }

            }
        });

        dialog_date_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper limit on the period.
                base_date++;
                float money = Float.parseFloat(hirebean.getRent()) * base_date * base_num;
                DecimalFormat fnum = new DecimalFormat("##0.00");
                String rentText = fnum.format(money);
                dialog_pro_price.setText("租金:" + rentText);
                dialog_pro_yajin.setText("押金:" + Integer.parseInt(hirebean.getPledge()) * base_num);
                dialog_date_num.setText(base_date + "月");
            }
        });

        dialog_num_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps at least one unit.
                if (base_num > 1) {
                    base_num--;
                    float money = Float.parseFloat(hirebean.getRent()) * base_date * base_num;
                    DecimalFormat fnum = new DecimalFormat("##0.00");
                    String rentText = fnum.format(money);
                    dialog_pro_price.setText("租金:" + rentText);
                    dialog_pro_yajin.setText("押金:" + Integer.parseInt(hirebean.getPledge()) * base_num);
                    dialog_num_num.setText("" + base_num);
                }
            }
        });

        dialog_num_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                base_num++;

                float money = Float.parseFloat(hirebean.getRent()) * base_date * base_num;
                DecimalFormat fnum = new DecimalFormat("##0.00");
                String rentText = fnum.format(money);
                dialog_pro_price.setText("租金:" + rentText);
                dialog_pro_yajin.setText("押金:" + Integer.parseInt(hirebean.getPledge()) * base_num);
                dialog_num_num.setText("" + base_num);
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消对话框
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the request before dismissing; the request reads the fields, not the
                // dialog views, so dismissal does not affect it.
                ToConfrimHire(hirebean);
                dialog.dismiss();
            }
        });


    }


    /**
     * Adds the product to the cart with the current base_date and base_num, unless no user id is
     * cached, in which case it only asks the user to log in.
     */
    private void ToConfrimHire(final PlatformEquaBean.DataBean hirebean) {
        String uid = CacheUtil.getString(act, "user_id", "");

        if (uid.equals("")) {
            ToastUtils.showMessage(act, "请先登陆");
        } else {
            String time = "";
            try {
                // If the timestamp cannot be made, the request still goes out with an empty time,
                // and the token is computed over that empty value.
                time = UiUtils.dateToStamp(UiUtils.getDate());
            } catch (Exception e) {
                e.printStackTrace();
            }
            ShopingBean bean = new ShopingBean();
            bean.sign = "beta";
            bean.user_id = uid;
            bean.num = "" + base_num;
            bean.realia_id = hirebean.getId();
            bean.tenancy = "" + base_date;

            Gson gson = new Gson();
            String data = gson.toJson(bean);
            String op = "shopping";
            // The token is an MD5 over the JSON data, the op name, the timestamp and a fixed
            // suffix, in that order; changing any of them or the order changes the token.
            String token = UiUtils.md5(data + op + time + "TOKEN_SALT_PLACEHOLDER");
            Call<ShoppingResultBean> call = MyApp.getNetShareApi().postShoping(time, op, data, token);
            call.enqueue(new Callback<ShoppingResultBean>() {
                @Override
                public void onResponse(Call<ShoppingResultBean> call, Response<ShoppingResultBean> response) {
                    try {
                        // Only a "success" status shows a message; any other status is silent, and
                        // a missing body throws inside the try and shows the failure message.
                        if (response.body().getStatus().equals("success")) {
                            ToastUtils.showMessage(act, "加入购物车成功");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showMessage(act, "加入购物车失败");
                    }


                }

                @Override
                public void onFailure(Call<ShoppingResultBean> call, Throwable t) {
                    // Network or conversion errors show the same failure message as a missing
                    // body.
                    ToastUtils.showMessage(act, "加入购物车失败");
                }
            });
        }

    }

    @Override
    protected void initData() {

    }


}
