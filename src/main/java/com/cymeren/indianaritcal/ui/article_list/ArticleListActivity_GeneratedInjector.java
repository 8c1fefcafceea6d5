/*
 * Declares the method a component calls to inject dependencies into an ArticleListActivity.
 */
package com.cymeren.indianaritcal.ui.article_list;

public interface ArticleListActivity_GeneratedInjector {
  void injectArticleListActivity(ArticleListActivity articleListActivity);
}
