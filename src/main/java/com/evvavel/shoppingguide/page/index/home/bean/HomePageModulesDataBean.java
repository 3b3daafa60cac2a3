package com.evvavel.shoppingguide.page.index.home.bean;

/**
 * des:首页模块中的一项
 */
public class HomePageModulesDataBean {
}
