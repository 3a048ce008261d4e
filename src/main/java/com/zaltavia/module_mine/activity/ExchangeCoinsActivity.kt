/*
 * Coin exchange screen. Loading the history fills in the balance, the rate and the record list.
 * The exchange button checks the typed amount and asks the view model to exchange it. A result
 * opens a success dialog and reloads the history, so the balance and list reflect the exchange.
 */
package com.zaltavia.module_mine.activity

import android.annotation.SuppressLint
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mine.dialog.ExchangeSuccessDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseMvvmActivity
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.adapter.ExchangeCoinAdapter
import com.zaltavia.module_mine.decoration.IncomeItemDecoration
import com.zaltavia.module_mine.mvvm.factory.MineModelFactory
import com.zaltavia.module_mine.mvvm.viewmodel.ExchangeCoinViewModel
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ReplaceLetterUtils
import com.zaltavia.utils.ToastUtil

/**
 * 金币兑换余额：当前数量与比例，输入数量兑换，成功弹窗后刷新；下方为兑换记录
 */
@Route(path = "/moduleMine/ExchangeCoinActivity")
class ExchangeCoinsActivity : BaseMvvmActivity<ViewDataBinding, ExchangeCoinViewModel>() {
    private val adapter = ExchangeCoinAdapter(ArrayList())
    /**
     * Holds the amount parsed on the last click of the exchange button, so the success dialog can
     * show it next to the amount the server returns.
     */
    private var exchanged = 0

    override fun getLayoutId() = R.layout.activity_exchange_coins

    override fun getToolbarTitle(): String {
        return ReplaceLetterUtils.replaceText("jb_j") + ReplaceLetterUtils.replaceText("jb_b") +
                ReplaceLetterUtils.replaceText("dh_d") + ReplaceLetterUtils.replaceText("dh_h")
    }

    override fun onBindViewModel() = ExchangeCoinViewModel::class.java

    override fun onBindViewModelFactory(): ViewModelProvider.Factory = MineModelFactory.getOrCreate(application)!!

    @SuppressLint("SetTextI18n")
    override fun initView() {
        findViewById<TextView>(R.id.tv_jb).text = "当前" + ReplaceLetterUtils.replaceText("jb_j") + ReplaceLetterUtils.replaceText("jb_b")
        val list = findViewById<RecyclerView>(R.id.recycle)
        list.layoutManager = LinearLayoutManager(this)
        // Each row after the first sits 3dp below the previous one.
        list.addItemDecoration(IncomeItemDecoration(DensityUtils.dp2px(3f)))
        list.adapter = adapter
    }

    override fun initData() {
        mViewModel.loadCoinsHistory()
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_exchange).setOnClickListener {
            // Anything that is not a whole number parses to 0: "abc", blank or "2.5" give 0 and a
            // toast, "500" sends 500, and "-3" is rejected by the check below.
            exchanged = findViewById<EditText>(R.id.et_coins).text.toString().toIntOrNull() ?: 0
            if (exchanged <= 0) {
                ToastUtil.showToast("请输入数量")
            } else {
                mViewModel.exchangeCoins(exchanged)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        mViewModel.coinsHistoryEvent.observe(this) {
            findViewById<TextView>(R.id.tv_coins).text = it.coin_balance
            // The rate is shown against one, e.g. a rate of 1000 reads "1000 : 1".
            findViewById<TextView>(R.id.tv_rate).text = "${it.exchangeRate} : 1"
            adapter.setList(it.history)
        }
        mViewModel.exchangeEvent.observe(this) {
            ExchangeSuccessDialog.showExchangeSuccessDialog(this, it.amount, exchanged)
            // Reloading fires the history observer again, which refreshes the balance and records
            // after the exchange.
            mViewModel.loadCoinsHistory()
        }
    }
}
