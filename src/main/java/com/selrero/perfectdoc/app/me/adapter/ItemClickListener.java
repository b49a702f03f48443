package com.selrero.perfectdoc.app.me.adapter;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * The second overload also passes the clicked view, which is marked not null.
 */
public interface ItemClickListener {
    <T>void onItemClick(int position, T content);
    <T>void onItemClick(int position, T content, @NotNull View view);
}
