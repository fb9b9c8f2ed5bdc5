/*
 * Fills the eventManager field of a PhotoManageFragment from a stored Dagger Provider. The create
 * factory wraps the provider. injectMembers asks the provider for one EventManager per call and
 * hands it to the static setter, which can also be called on its own with an existing
 * EventManager.
 */
package com.elralio.ticker.ui.edit.fragment;

import com.elralio.ticker.manager.EventManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoManageFragment_MembersInjector implements MembersInjector<PhotoManageFragment> {
  private final Provider<EventManager> eventManagerProvider;

  public PhotoManageFragment_MembersInjector(Provider<EventManager> eventManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<PhotoManageFragment> create(
      Provider<EventManager> eventManagerProvider) {
    return new PhotoManageFragment_MembersInjector(eventManagerProvider);
  }

  @Override
  public void injectMembers(PhotoManageFragment instance) {
    // If the provider is null, this line throws before the fragment is touched.
    injectEventManager(instance, eventManagerProvider.get());
  }

  public static void injectEventManager(PhotoManageFragment instance, EventManager eventManager) {
    // Writes the field directly, so PhotoManageFragment must keep it non-private and in this
    // package.
    instance.eventManager = eventManager;
  }
}
