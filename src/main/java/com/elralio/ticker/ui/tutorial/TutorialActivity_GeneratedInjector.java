/*
 * Declares the method the component implements to inject this activity's fields.
 */
package com.elralio.ticker.ui.tutorial;

public interface TutorialActivity_GeneratedInjector {
  void injectTutorialActivity(TutorialActivity tutorialActivity);
}
