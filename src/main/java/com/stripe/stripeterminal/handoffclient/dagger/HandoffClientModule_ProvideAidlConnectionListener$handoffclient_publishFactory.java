/*
 * Supplies the AidlConnectionListener from HandoffClientModule, both as a Factory whose get()
 * calls the module each time and through a static method that needs no factory instance. The
 * component wraps create()'s result in DoubleCheck, so it shares one listener. A null from the
 * module throws NullPointerException.
 */
package com.stripe.stripeterminal.handoffclient.dagger;

import com.stripe.core.aidlrpcclient.AidlConnectionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HandoffClientModule_ProvideAidlConnectionListener$handoffclient_publishFactory implements Factory<AidlConnectionListener> {
  private final HandoffClientModule module;

  public HandoffClientModule_ProvideAidlConnectionListener$handoffclient_publishFactory(HandoffClientModule module) {
    this.module = module;
  }

  @Override
  public AidlConnectionListener get() {
    return provideAidlConnectionListener$handoffclient_publish(module);
  }

  public static HandoffClientModule_ProvideAidlConnectionListener$handoffclient_publishFactory create(
      HandoffClientModule module) {
    return new HandoffClientModule_ProvideAidlConnectionListener$handoffclient_publishFactory(module);
  }

  public static AidlConnectionListener provideAidlConnectionListener$handoffclient_publish(
      HandoffClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAidlConnectionListener$handoffclient_publish());
  }
}
