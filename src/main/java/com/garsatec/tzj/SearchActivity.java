package com.garsatec.tzj;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garsatec.tzj.adapter.HotWordAdapter;
import com.garsatec.tzj.base.BaseActivity;
import com.garsatec.tzj.databinding.ActivitySearchBinding;
import com.garsatec.tzj.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索：a keyword, or a tap on a hot word, opens the category screen for that word.
 */
public class SearchActivity extends BaseActivity {

    private ActivitySearchBinding binding;
    /**
     * 热门搜索词, the same words the two main tabs scroll in their marquees.
     */
    private static final String[] HOT_WORDS = new String[]{"原神", "王者荣耀", "海贼王", "赛博朋克", "火影忍者", "充电", "过年"};
    private HotWordAdapter hotWordAdapter;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // The keyboard's search key does the same as the 搜索 button.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        hotWordAdapter = new HotWordAdapter() {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                super.convert(helper, item);
                // Reset on every bind so a reused row opens its current word.
                helper.itemView.setOnClickListener(v -> TypeActivity.startActivity(SearchActivity.this, item));
            }
        };
        hotWordAdapter.bindToRecyclerView(binding.rv);
    }

    @Override
    public void initData() {
        List<String> words = new ArrayList<>(Arrays.asList(HOT_WORDS));
        hotWordAdapter.setNewData(words);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                search();
                break;
        }
    }

    /**
     * An empty keyword is refused; otherwise the category screen opens for it.
     */
    private void search() {
        String word = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(word)) {
            ToastUtil.show("请输入搜索内容");
            return;
        }
        TypeActivity.startActivity(this, word);
    }
}
