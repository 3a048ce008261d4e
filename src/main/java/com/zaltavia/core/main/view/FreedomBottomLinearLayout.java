package com.zaltavia.core.main.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltavia.core.main.data.NavigationData;
import com.zaltavia.frame.api.config.ConfigManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面底部导航栏：每一项来自保存的导航配置（ConfigManager.config_navigation，NavigationData.Item 的 JSON 列表），
 * 显示图标和名字，选中与未选中各用 icon_choose/color 与 icon_lose/color_lose。
 */
public class FreedomBottomLinearLayout extends LinearLayout {

    public interface OnClickBottomListener {
        void onClick(View view, int position);
    }

    private final List<NavigationData.Item> items = new ArrayList<>();
    private OnClickBottomListener onClickBottomListener;
    private int selectedPosition = -1;

    public FreedomBottomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String json = ConfigManager.INSTANCE.getConfig_navigation();
        if (!TextUtils.isEmpty(json)) {
            List<NavigationData.Item> stored = new Gson().fromJson(json, new TypeToken<List<NavigationData.Item>>() {
            }.getType());
            if (stored != null) {
                items.addAll(stored);
            }
        }
        for (int i = 0; i < items.size(); i++) {
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.addView(new ImageView(context), new LayoutParams(dp(24), dp(24)));
            TextView name = new TextView(context);
            name.setText(items.get(i).getName());
            name.setGravity(Gravity.CENTER);
            cell.addView(name);
            final int position = i;
            cell.setOnClickListener(v -> setSelectorPosition(position));
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        refresh();
    }

    public List<NavigationData.Item> getItems() {
        return items;
    }

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        onClickBottomListener = listener;
    }

    /**
     * 选中一项并通知监听者；status 为 2 的项是跳转而不是页面，选中状态不变。
     */
    public void setSelectorPosition(int position) {
        if (items.get(position).getStatus() != 2) {
            selectedPosition = position;
            refresh();
        }
        if (onClickBottomListener != null) {
            onClickBottomListener.onClick(getChildAt(position), position);
        }
    }

    private void refresh() {
        for (int i = 0; i < items.size(); i++) {
            NavigationData.Item item = items.get(i);
            boolean chosen = i == selectedPosition;
            LinearLayout cell = (LinearLayout) getChildAt(i);
            ((TextView) cell.getChildAt(1)).setTextColor(Color.parseColor(chosen ? item.getColor() : item.getColor_lose()));
            Glide.with(this).load(chosen ? item.getIcon_choose() : item.getIcon_lose()).into((ImageView) cell.getChildAt(0));
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
