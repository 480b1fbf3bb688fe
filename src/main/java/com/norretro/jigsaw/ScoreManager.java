/*
 * Keeps a running score in a static field shared by every instance and saves it as a string in the
 * "jigsaw_enjoy" preferences. attach must run first, because loadScore, saveScore and addScore all
 * use the context it stores. addScore writes each new total at once with commit. The level methods
 * map a score onto LEVEL_NAMES by bands.
 */
package com.norretro.jigsaw;

import android.content.Context;
import android.content.SharedPreferences;

public class ScoreManager {
	private static final String SCORE_KEY = "my_all_score";

	public static final String[] LEVEL_NAMES = {
			"拼图级别：幼儿园",
			"拼图级别：小学",
			"拼图级别：初中",
			"拼图级别：高中",
			"拼图级别：大学",
			"拼图级别：研究生",
            };
	
	private Context context;
	private static int totalScore;
	
	public int getTotalScore() {
		return totalScore;
	}
	
	public void addScore(int score) {
		totalScore += score;
		saveScore(totalScore);
	}
	
	public void attach(Context context) {
		this.context = context;
		totalScore = loadScore();
	}
	
	public int loadScore() {
		SharedPreferences prefs = context.getSharedPreferences("jigsaw_enjoy", Context.MODE_PRIVATE);
		// A missing key yields "0", so a fresh install starts at zero. A stored value that is not
		// a decimal integer makes parseInt throw.
		return Integer.parseInt(prefs.getString(SCORE_KEY, "0"));
	}
	
	public void saveScore(int score) {
		SharedPreferences prefs = context.getSharedPreferences("jigsaw_enjoy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(SCORE_KEY, "" + score);
		editor.commit();
	}

	// 根据总分显示拼图级别
    public String getLevelName() {
		String s;
		
		// Each branch is reached only when earlier ones fail, so the effective bands are: below
		// 100 gives index 0, 100–999 gives 1, 1000–1999 gives 2, 2000–3999 gives 3, 4000–4999
		// gives 4, and 5000 and up gives 5. For example, 1500 yields index 2.
		if (totalScore < 100) {
			s = LEVEL_NAMES[0];
		} else if(totalScore >= 100 && totalScore < 1000) {
			s = LEVEL_NAMES[1];
		} else if(totalScore >= 200 && totalScore < 2000) {
			s = LEVEL_NAMES[2];
		} else if(totalScore >= 500 && totalScore < 4000) {
			s = LEVEL_NAMES[3];
		} else if(totalScore >= 1000 && totalScore < 5000) {
			s = LEVEL_NAMES[4];
		} else if(totalScore >= 2000) {
			s = LEVEL_NAMES[5];
		} else {
			s = LEVEL_NAMES[0];
		}
	
		return s;
    }
    
    	// 根据给定分数显示拼图级别
	public String getLevelNameForScore(int score) {
		// Applies the same bands as getLevelName to a caller-supplied score instead of the stored
		// total.
		if (score < 100) {
			return LEVEL_NAMES[0];
		} else if(score >= 100 && score < 1000) {
			return LEVEL_NAMES[1];
		} else if(score >= 200 && score < 2000) {
			return LEVEL_NAMES[2];
		} else if(score >= 500 && score < 4000) {
			return LEVEL_NAMES[3];
		} else if(score >= 1000 && score < 5000) {
			return LEVEL_NAMES[4];
		} else if(score >= 2000) {
			return LEVEL_NAMES[5];
		} else {
			return LEVEL_NAMES[0];
		}
	}
}
