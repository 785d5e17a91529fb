/*
 * Collects a recipient address, name and phone before payment and passes them, with the order
 * details, to PayActivity. initData copies the order bean, total, title, payment type and m_id
 * from the launching Intent into fields and shows the total on the pay button. The pay click
 * checks the three inputs in order, then sends those fields plus the trimmed inputs to PayActivity
 * and closes this screen.
 */
package com.dravavia.share.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dravavia.ActivityExe;
import com.dravavia.R;
import com.dravavia.activity.PayActivity;
import com.dravavia.share.bean.ShoppingResultBean;
import com.dravavia.utils.MyUIUtils;
import com.dravavia.utils.ToastUtils;

public class AddressMessageActivity extends ActivityExe {
    @Bind(R.id.tv_title)//标题
    TextView tvTitle;
    @Bind(R.id.rl_return)//返回
    RelativeLayout rlReturn;
    @Bind(R.id.et_address)//收件地址
    EditText et_address;
    @Bind(R.id.et_name)//收件人
    EditText et_name;
    @Bind(R.id.et_phone)//电话
    EditText et_phone;
    @Bind(R.id.btn_pay)//去付款按钮
    Button btn_pay;
    /**
     * Order data received under the "Value" extra and passed on unchanged under the same key.
     */
    private ShoppingResultBean shoppingResultBean;
    private String title;
    private String totalMoney;
    private int paymentType;
    private String m_id;


    @Override
    protected int getContentView() {
        return R.layout.activity_share_address_message;
    }

    @Override
    protected void initView() {
        addListener();
        tvTitle.setText("收件人信息");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        shoppingResultBean = (ShoppingResultBean) intent.getSerializableExtra("Value");
        /**
         * 总价
         * **/
        totalMoney = intent.getStringExtra("TotalMoney");
        // An empty total becomes "0", so the button reads "0元"; a missing extra stays null, which
        // the concatenation below shows as "null元".
        if ("".equals(totalMoney)) {
            totalMoney = "0";
        }
        /**
         * 商品标题
         * **/
        title = intent.getStringExtra("Title");
        // Payment type defaults to 0 when absent and is forwarded as the "Type" extra.
        paymentType = intent.getIntExtra("paymentType", 0);
        btn_pay.setText(totalMoney+"元");
        m_id = intent.getStringExtra("m_id");
    }

    private void addListener() {
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Checks run in a fixed order and stop at the first failure, so each tap shows at most
            // one toast: for example, with all fields blank only the address message appears, and
            // the phone format check runs only once all three fields are filled.
            if(et_address.getText().toString().trim().equals("")){
                ToastUtils.showMessage(act,"地址不能为空...");
            }else if(et_name.getText().toString().trim().equals("")){
                ToastUtils.showMessage(act,"收件人不能为空...");
            }else if(et_phone.getText().toString().trim().equals("")){
                ToastUtils.showMessage(act,"预留电话不能为空...");
            }else if(!MyUIUtils.isMobileNO(et_phone.getText().toString().trim())){
                ToastUtils.showMessage(act,"预留电话有误...");
            }else{

                // The extra keys here differ from those read in initData ("title" versus "Title",
                // "price" versus "TotalMoney", "Type" versus "paymentType"), so PayActivity must
                // read these names.
                Intent intent = new Intent(act, PayActivity.class);
                intent.putExtra("Value", shoppingResultBean);
                intent.putExtra("title", title);
                intent.putExtra("price", String.valueOf(totalMoney));
                intent.putExtra("Type", paymentType);
                intent.putExtra("Address",et_address.getText().toString().trim());
                intent.putExtra("Name",et_name.getText().toString().trim());
                intent.putExtra("Phone",et_phone.getText().toString().trim());
                intent.putExtra("m_id",m_id);
                startActivity(intent);
                // This screen finishes after starting PayActivity, so pressing back from payment
                // does not return to the form.
                finish();
            }
            }
        });
    }
}
