/*
 * Supplies TopPagesLocalDataSource objects, which take no dependencies, so get and the static
 * helpers call the no-argument constructor and each returns a new instance.
 */
package com.brarefen.data.local;

import dagger.internal.Factory;

public final class TopPagesLocalDataSource_Factory implements Factory<TopPagesLocalDataSource> {
  @Override
  public TopPagesLocalDataSource get() {
    return provideInstance();
  }

  public static TopPagesLocalDataSource provideInstance() {
    return new TopPagesLocalDataSource();
  }

  public static TopPagesLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopPagesLocalDataSource newTopPagesLocalDataSource() {
    return new TopPagesLocalDataSource();
  }

  /**
   * Holder class: the shared factory is built when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final TopPagesLocalDataSource_Factory INSTANCE = new TopPagesLocalDataSource_Factory();
  }
}
