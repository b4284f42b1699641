/*
 * Binds a's type argument to a SkillsProgress list; UserLoader passes its b when reading users
 * back.
 */
package app.data.dao;

import ai.supersub.training.app.data.models.users.SkillsProgress;

import java.util.List;

public final class SkillsProgressListCopyTypeToken extends q.j.d.d0.a<List<? extends SkillsProgress>> {
}
