/*
 * Shows an edit box prefilled with the text passed in the KEY_SEARCH_NO_RESULT extra and hands the
 * edited text back to the caller. The right title button returns it with RESULT_OK under "result",
 * and the left button just finishes.
 */
package com.selrero.perfectdoc.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.ui.BaseActivity2;

/**
 * 搜索不到结果时编辑搜索结果的界面
 */
public class EditSearchResultActivity extends BaseActivity2 {
    private EditText searchEditText;
    Intent intent = null;
    String noResultText = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_search_result_activity);
        searchEditText= (EditText) findViewById(R.id.et_edit_search_result);
        intent = getIntent();
        // Without the extra, noResultText stays null and that null is passed to setText as is.
        if(intent.hasExtra("KEY_SEARCH_NO_RESULT")){
            noResultText=intent.getStringExtra("KEY_SEARCH_NO_RESULT");
        }
        searchEditText.setText(noResultText);
    }

    //==================初始化标题栏头部组件==================
    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        super.setTitleRight("保存", 0);
        super.setTitleLeft("取消", 0);
        titleText.setText("添加医院");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                // Surrounding spaces are trimmed before returning, so "  City Hospital " comes
                // back as "City Hospital".
                returnResult(searchEditText.getText().toString().trim());
                break;
            default:
                break;
        }
    }
    private void returnResult(String s) {
        Intent it = new Intent();
        // 设置结果，并进行传送
        it.putExtra("result", s);
        // The caller reads the text under "result" from the activity result; the cancel path sets
        // no result.
        this.setResult(RESULT_OK, it);
        finish();
    }
}
