// Stand-in for playerbase (com.kk.taurus.playerbase, video player library): a group of covers sharing one GroupValue.
package com.kk.taurus.playerbase.receiver;

public interface IReceiverGroup {

    GroupValue getGroupValue();
}
