// Stand-in for playerbase (com.kk.taurus.playerbase, video player library): a provider that turns a data source into a playable one. The app hands one
// on but writes none, so it has no members here.
package com.kk.taurus.playerbase.provider;

public interface IDataProvider {
}
