/*
 * Declares the method a component calls to inject dependencies into an ArticleDetailActivity.
 */
package com.cymeren.indianaritcal.ui.articledetail;

public interface ArticleDetailActivity_GeneratedInjector {
  void injectArticleDetailActivity(ArticleDetailActivity articleDetailActivity);
}
