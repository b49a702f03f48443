/*
 * Defines the title bar operations a web page host drives: a title or search field, the left
 * button modes, and a right slot for a cart or home button.
 */
package com.selrero.perfectdoc.app.title;

public interface TitleBar {
    void setTitle(String text);

    void showSearch(String keyword);

    String getSearchText();

    //设置标题栏的回退按钮，为空则返回网页历史的上一页
    void setBackButton(String backUrl);


    //设置标题栏的链接按钮，点击之后访问到指定链接去
    void setLeftLink(String title, String link);

    void resetLeftButton();

    //设置标题栏右边的购物车按钮，并指定购物车的链接
    void setCartButton(int cartNum, String cartUrl);

    //设置标题栏的首页按钮，点击后加载首页链接并清空历史记录
    void setHomeButton(String defaultUrl);

    void clickLeft();

    void clearRightButton();

    void hideRightButton();
}
