package com.pu.resources.route.score;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pu.resources.route.RouteBase;

/**
 * Jumps into the score module.
 */
public class ScoreJumpUtils extends RouteBase {

    /**
     * The bundle becomes the fragment's arguments; ScoreFrag reads the page under Params.WEB_URL.
     */
    public static Fragment getScoreFrag(Bundle bundle) {
        return getFragmentRouter(ScoreRoutePaths.SCORE_FRAGMENT, bundle);
    }
}
