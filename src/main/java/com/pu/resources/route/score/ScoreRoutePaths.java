package com.pu.resources.route.score;

/**
 * All paths share the "/lut_score" group. Each string must equal the path registered on its
 * destination class.
 */
public class ScoreRoutePaths {
    /**
     * A fragment path, opened through getFragmentRouter.
     */
    public static final String SCORE_FRAGMENT = "/lut_score/ScoreFrag";
}
