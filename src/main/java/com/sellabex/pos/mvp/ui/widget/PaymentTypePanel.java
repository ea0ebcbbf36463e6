/*
 * Inflates the payment layout into this frame and turns taps on its two payment views into an
 * integer code for one registered listener. ButterKnife wires both views to onPaymentTypeClick,
 * which reports 0 for the weixin view and 1 for the vip view. Taps that arrive before
 * setOnPaymentClick is called are dropped.
 */
package com.sellabex.pos.mvp.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellabex.pos.R;

public class PaymentTypePanel extends FrameLayout {

	public PaymentTypePanel(@NonNull Context context) {
		this(context, null);
	}

	public PaymentTypePanel(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		// Inflating with this panel as root attaches the layout and returns the panel, so binding
		// must come after inflation or the click views would not be found.
		ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.layout_payment_panel, this));
		init();
	}

	private void init() {

	}

	public OnPaymentClickListener getOnPaymentClick() {
		return onPaymentClick;
	}

	private OnPaymentClickListener onPaymentClick;

	@OnClick({R.id.tv_pay_weixin, R.id.tv_pay_vip})
	void onPaymentTypeClick(View view) {
		// Only the two ids listed in @OnClick reach this switch, so no default case is needed.
		if (onPaymentClick != null) {
			switch (view.getId()) {
				case R.id.tv_pay_weixin:
					onPaymentClick.onPaymentClick(0);
					break;
				case R.id.tv_pay_vip:
					onPaymentClick.onPaymentClick(1);
					break;
			}
		}
	}

	public void setOnPaymentClick(OnPaymentClickListener onPaymentClick) {
		this.onPaymentClick = onPaymentClick;
	}

	public interface OnPaymentClickListener {
		void onPaymentClick(int position);
	}
}
