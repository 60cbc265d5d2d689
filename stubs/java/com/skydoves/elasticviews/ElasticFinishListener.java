/** Stand-in for skydoves elasticviews (not available here): a small working replacement. */
package com.skydoves.elasticviews;

public interface ElasticFinishListener {

    void onFinished();
}
