/*
 * Binds a's type argument to a SkillsProgress list; UserDaoImpl passes its b when saving a user.
 */
package app.data.dao;

import ai.supersub.training.app.data.models.users.SkillsProgress;

import java.util.List;

public final class SkillsProgressListTypeToken extends q.j.d.d0.a<List<? extends SkillsProgress>> {
}
