/*
 * Opens a one-field editor for a verification profile. The caller passes a "title" extra naming
 * the field, plus the current values. initView fills every input that has a value, but reveals and
 * titles only the one that matches. The save button in rightClick then reads that same input back,
 * trimmed, into a result Intent under a "back…" key and closes the screen. The title string is the
 * only state the two steps share, so both if-chains must list the same keys in step: a key added
 * to only one chain either shows no input or returns nothing.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.customview.ClearEditText;
import com.bramerio.wuliuconsignor.util.StringUtils;

//编辑认证信息页面
public class UpdateRenZhengInfoActivity extends BaseTitleActivity {

    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_idcard)
    ClearEditText etIdcard;
    @BindView(R.id.et_companyname)
    ClearEditText etCompanyname;
    @BindView(R.id.et_companyfrname)
    ClearEditText etCompanyfrname;
    @BindView(R.id.et_companyphone)
    ClearEditText etCompanyphone;
    @BindView(R.id.et_companyfridnum)
    ClearEditText etCompanyfridnum;
    @BindView(R.id.et_companyzhucenum)
    ClearEditText etCompanyzhucenum;
    @BindView(R.id.et_companyxiangxiadd)
    ClearEditText etCompanyxiangxiadd;
    @BindView(R.id.et_companyjianjie)
    ClearEditText etCompanyjianjie;
    @BindView(R.id.et_companyaccount)
    ClearEditText etCompanyaccount;
    @BindView(R.id.et_companybankname)
    ClearEditText etCompanybankname;
    @BindView(R.id.et_companybranchbankname)
    ClearEditText etCompanybranchbankname;
    @BindView(R.id.et_companybanknumber)
    ClearEditText etCompanybanknumber;
    /**
     * Selects the field being edited. It is set once in initView and read again in rightClick, so
     * a value that neither chain matches leaves the screen with no revealed input and no result.
     */
    String strTitle;
    /**
     * Incoming values, read from extras whose keys are the same strings the title may carry. After
     * initView they are never read again, because saving takes its text from the inputs instead.
     */
    String strUserName;
    String strPhone;
    String strIdNumber;
    String strCompanyName;
    String strCompanyzhizhao;
    String strCompanyPhone;
    String strCompanyfrName;
    String strCompanyfrIdNumber;
    String strCompanyXiangXiAdd;
    String strBeiZhu;


    /**
     * Bank values are handled like the fields above. The extra "companybankbranchname" fills the
     * branch input and "companyhanghao" fills the bank-number input.
     */
    String strCompanyAccount;
    String strCompanyBankName;
    String strCompanyBranchBankName;
    String strCompanyBankNumber;


    @Override
    public int setBodyId() {
        return R.layout.activity_updaterenzhenginfo;
    }

    /**
     * Sets up the title bar with a back icon and a "保存" (save) button, then copies the extras into
     * the inputs before choosing which one to reveal. The prefill covers all fourteen inputs
     * whatever the title, so inputs that are not revealed also receive text.
     */
    @Override
    public void initView() {
        setTitleLeft("", R.mipmap.icon_comeback);
        setTitleColorRight("保存", R.color.title_textcolor);
        if (getIntent() != null) {
            strTitle = getIntent().getStringExtra("title");
            strUserName = getIntent().getStringExtra("username");
            strPhone = getIntent().getStringExtra("phone");
            strIdNumber = getIntent().getStringExtra("idnumber");
            strCompanyName = getIntent().getStringExtra("companyname");
            // Stored as strCompanyzhizhao but read from the "companyzhucenum" extra, which is the
            // same key the title uses. The edited value goes back under "backcompanyzhizhao".
            strCompanyzhizhao = getIntent().getStringExtra("companyzhucenum");
            strCompanyPhone = getIntent().getStringExtra("companyphone");
            strCompanyfrName = getIntent().getStringExtra("companyfrname");
            // The legal representative's ID number uses "farenidnumber" as both its extra key and
            // its title key. Its input is etCompanyfridnum and its result key is
            // "backcompanyfridnumber".
            strCompanyfrIdNumber = getIntent().getStringExtra("farenidnumber");
            strCompanyXiangXiAdd = getIntent().getStringExtra("companyxiangxiadd");
            strBeiZhu = getIntent().getStringExtra("companyjianjie");

            strCompanyAccount = getIntent().getStringExtra("companyaccount");
            strCompanyBankName = getIntent().getStringExtra("companybankname");
            strCompanyBranchBankName = getIntent().getStringExtra("companybankbranchname");
            strCompanyBankNumber = getIntent().getStringExtra("companyhanghao");

            // Each input is filled only when StringUtils.isEmpty rejects the value, so a missing
            // or empty extra leaves the input as the layout gives it.
            if (!StringUtils.isEmpty(strUserName)) {
                etName.setText(strUserName);
            }
            if (!StringUtils.isEmpty(strPhone)) {
                etPhone.setText(strPhone);
            }
            if (!StringUtils.isEmpty(strIdNumber)) {
                etIdcard.setText(strIdNumber);
            }
            if (!StringUtils.isEmpty(strCompanyName)) {
                etCompanyname.setText(strCompanyName);
            }
            if (!StringUtils.isEmpty(strCompanyzhizhao)) {
                etCompanyzhucenum.setText(strCompanyzhizhao);
            }
            if (!StringUtils.isEmpty(strCompanyPhone)) {
                etCompanyphone.setText(strCompanyPhone);
            }
            if (!StringUtils.isEmpty(strCompanyfrName)) {
                etCompanyfrname.setText(strCompanyfrName);
            }
            if (!StringUtils.isEmpty(strCompanyfrIdNumber)) {
                etCompanyfridnum.setText(strCompanyfrIdNumber);
            }
            if (!StringUtils.isEmpty(strCompanyXiangXiAdd)) {
                etCompanyxiangxiadd.setText(strCompanyXiangXiAdd);
            }
            if (!StringUtils.isEmpty(strBeiZhu)) {
                etCompanyjianjie.setText(strBeiZhu);
            }

            if (!StringUtils.isEmpty(strCompanyAccount)) {
                etCompanyaccount.setText(strCompanyAccount);
            }
            if (!StringUtils.isEmpty(strCompanyBankName)) {
                etCompanybankname.setText(strCompanyBankName);
            }
            if (!StringUtils.isEmpty(strCompanyBranchBankName)) {
                etCompanybranchbankname.setText(strCompanyBranchBankName);
            }
            if (!StringUtils.isEmpty(strCompanyBankNumber)) {
                etCompanybanknumber.setText(strCompanyBankNumber);
            }


            // Reveals only the input named by the title and sets the matching heading; for
            // example, title "farenidnumber" reveals etCompanyfridnum under "编辑法人身份证号". A title
            // that matches no branch reveals nothing and sets no heading.
            if ("username".equals(strTitle)) {
                setTvTitle("编辑姓名");
                etName.setVisibility(View.VISIBLE);
            } else if ("phone".equals(strTitle)) {
                setTvTitle("编辑电话");
                etPhone.setVisibility(View.VISIBLE);
            } else if ("idnumber".equals(strTitle)) {
                etIdcard.setVisibility(View.VISIBLE);
                setTvTitle("编辑身份证号");
            } else if ("companyname".equals(strTitle)) {
                setTvTitle("编辑企业名称");
                etCompanyname.setVisibility(View.VISIBLE);
            } else if ("companyzhucenum".equals(strTitle)) {
                setTvTitle("编辑统一社会信用代码");
                etCompanyzhucenum.setVisibility(View.VISIBLE);
            } else if ("companyphone".equals(strTitle)) {
                setTvTitle("编辑法人手机号");
                etCompanyphone.setVisibility(View.VISIBLE);
            } else if ("companyfrname".equals(strTitle)) {
                setTvTitle("编辑法人姓名");
                etCompanyfrname.setVisibility(View.VISIBLE);
            } else if ("farenidnumber".equals(strTitle)) {
                setTvTitle("编辑法人身份证号");
                etCompanyfridnum.setVisibility(View.VISIBLE);
            } else if ("companyxiangxiadd".equals(strTitle)) {
                setTvTitle("编辑企业详细地址");
                etCompanyxiangxiadd.setVisibility(View.VISIBLE);
            } else if ("companyjianjie".equals(strTitle)) {
                setTvTitle("编辑企业简介");
                etCompanyjianjie.setVisibility(View.VISIBLE);
            } else if ("companyaccount".equals(strTitle)) {
                setTvTitle("编辑企业对公账号");
                etCompanyaccount.setVisibility(View.VISIBLE);
            } else if ("companybankname".equals(strTitle)) {
                setTvTitle("编辑企业开户行名称");
                etCompanybankname.setVisibility(View.VISIBLE);
            } else if ("companybankbranchname".equals(strTitle)) {
                setTvTitle("编辑企业开户行支行名称");
                etCompanybranchbankname.setVisibility(View.VISIBLE);
            } else if ("companyhanghao".equals(strTitle)) {
                setTvTitle("编辑企业开户行行号");
                etCompanybanknumber.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each getter returns the input's text with leading and trailing whitespace trimmed, so "  abc
     * " saves as "abc" and an all-space entry saves as an empty string. None of the getters checks
     * for emptiness.
     */
    private String getName() {
        return etName.getText().toString().trim();
    }

    private String getPhone() {
        return etPhone.getText().toString().trim();
    }

    private String getIdNumber() {
        return etIdcard.getText().toString().trim();
    }

    private String getCompanyName() {
        return etCompanyname.getText().toString().trim();
    }

    private String getCompanyZhiZhao() {
        return etCompanyzhucenum.getText().toString().trim();
    }

    private String getCompanyPhone() {
        return etCompanyphone.getText().toString().trim();
    }

    private String getCompanyfrName() {
        return etCompanyfrname.getText().toString().trim();
    }

    private String getCompanyfrIdNumber() {
        return etCompanyfridnum.getText().toString().trim();
    }

    private String getCompanyXiangXiadd() {
        return etCompanyxiangxiadd.getText().toString().trim();
    }

    private String getCompanyJianJie() {
        return etCompanyjianjie.getText().toString().trim();
    }

    private String getCompanyAccount() {
        return etCompanyaccount.getText().toString().trim();
    }

    private String getCompanyBankName() {
        return etCompanybankname.getText().toString().trim();
    }

    private String getCompanyBranchBankName() {
        return etCompanybranchbankname.getText().toString().trim();
    }

    private String getCompanyBankNumber() {
        return etCompanybanknumber.getText().toString().trim();
    }

    /**
     * Bound to the title bar's right button. It returns only the input named by strTitle, so edits
     * made to any other input are dropped. Every match sets RESULT_OK even when the text is empty:
     * title "companyzhucenum" with a cleared input sends back "backcompanyzhizhao" = "".
     */
    @OnClick(R.id.btRight)
    @Override
    protected void rightClick(View view) {
        Intent intentTemp = new Intent();
        if ("username".equals(strTitle)) {
            intentTemp.putExtra("backname", getName());
            setResult(RESULT_OK, intentTemp);
        } else if ("phone".equals(strTitle)) {
            intentTemp.putExtra("backphone", getPhone());
            setResult(RESULT_OK, intentTemp);
        } else if ("idnumber".equals(strTitle)) {
            intentTemp.putExtra("backidnumber", getIdNumber());
            setResult(RESULT_OK, intentTemp);
        } else if ("companyname".equals(strTitle)) {
            intentTemp.putExtra("backcompanyname", getCompanyName());
            setResult(RESULT_OK, intentTemp);
        } else if ("companyzhucenum".equals(strTitle)) {
            intentTemp.putExtra("backcompanyzhizhao", getCompanyZhiZhao());
            setResult(RESULT_OK, intentTemp);
        } else if ("companyphone".equals(strTitle)) {
            intentTemp.putExtra("backcompanyphone", getCompanyPhone());
            setResult(RESULT_OK, intentTemp);
        } else if ("companyfrname".equals(strTitle)) {
            intentTemp.putExtra("backcompanyfrname", getCompanyfrName());
            setResult(RESULT_OK, intentTemp);
        } else if ("farenidnumber".equals(strTitle)) {
            intentTemp.putExtra("backcompanyfridnumber", getCompanyfrIdNumber());
            setResult(RESULT_OK, intentTemp);
        } else if ("companyxiangxiadd".equals(strTitle)) {
            intentTemp.putExtra("backcompanyxiangxiadd", getCompanyXiangXiadd());
            setResult(RESULT_OK, intentTemp);
        } else if ("companyjianjie".equals(strTitle)) {
            intentTemp.putExtra("backcompanyjianjie", getCompanyJianJie());
            setResult(RESULT_OK, intentTemp);
        } else if ("companyaccount".equals(strTitle)) {
            intentTemp.putExtra("backcompanyaccount", getCompanyAccount());
            setResult(RESULT_OK, intentTemp);
        } else if ("companybankname".equals(strTitle)) {
            intentTemp.putExtra("backcompanybankname", getCompanyBankName());
            setResult(RESULT_OK, intentTemp);
        } else if ("companybankbranchname".equals(strTitle)) {
            intentTemp.putExtra("backcompanybranchbankname", getCompanyBranchBankName());
            setResult(RESULT_OK, intentTemp);
        } else if ("companyhanghao".equals(strTitle)) {
            intentTemp.putExtra("backcompanybanknumber", getCompanyBankNumber());
            setResult(RESULT_OK, intentTemp);
        }
        // Runs after every branch, so tapping save always closes the screen. When no branch
        // matched, including when the title is null, no result was set and the caller receives the
        // platform's default RESULT_CANCELED with no data.
        finish();
    }
}
