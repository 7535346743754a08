# Schema of the entities in package models; Ebean takes ids from the <table>_seq sequences

# --- !Ups

create table users (
  id                bigint not null primary key,
  login_id          varchar(255) not null unique,
  name              varchar(255),
  email             varchar(255),
  password          varchar(255),
  state             varchar(16) not null,
  site_admin        boolean not null,
  token             varchar(255));
create sequence users_seq;

create table organization (
  id                bigint not null primary key,
  name              varchar(255));
create sequence organization_seq;

create table project (
  id                bigint not null primary key,
  owner             varchar(255) not null,
  name              varchar(255) not null,
  constraint uq_project_owner_name unique (owner, name));
create sequence project_seq;

create table label (
  id                bigint not null primary key,
  project_id        bigint references project (id),
  name              varchar(255),
  color             varchar(255));
create sequence label_seq;

create table milestone (
  id                bigint not null primary key,
  project_id        bigint references project (id),
  title             varchar(255),
  contents          varchar,
  due_date          timestamp,
  state             varchar(16));
create sequence milestone_seq;

create table issue (
  id                bigint not null primary key,
  project_id        bigint references project (id),
  number            bigint,
  title             varchar(255),
  body              varchar,
  author_id         bigint references users (id),
  created_date      timestamp,
  updated_date      timestamp,
  state             varchar(16),
  weight            integer not null,
  milestone_id      bigint references milestone (id));
create sequence issue_seq;

create table posting (
  id                bigint not null primary key,
  project_id        bigint references project (id),
  number            bigint,
  title             varchar(255),
  body              varchar,
  author_id         bigint references users (id),
  created_date      timestamp,
  updated_date      timestamp);
create sequence posting_seq;

create table comment (
  id                bigint not null primary key,
  body              varchar,
  author_id         bigint references users (id),
  created_date      timestamp,
  issue_id          bigint references issue (id),
  posting_id        bigint references posting (id));
create sequence comment_seq;

create table issue_label (issue_id bigint not null references issue (id), label_id bigint not null references label (id), primary key (issue_id, label_id));
create table issue_assignee (issue_id bigint not null references issue (id), user_id bigint not null references users (id), primary key (issue_id, user_id));
create table issue_sharer (issue_id bigint not null references issue (id), user_id bigint not null references users (id), primary key (issue_id, user_id));
create table posting_label (posting_id bigint not null references posting (id), label_id bigint not null references label (id), primary key (posting_id, label_id));
create table user_favorite_project (user_id bigint not null references users (id), project_id bigint not null references project (id), primary key (user_id, project_id));
create table user_favorite_issue (user_id bigint not null references users (id), issue_id bigint not null references issue (id), primary key (user_id, issue_id));
create table user_favorite_organization (user_id bigint not null references users (id), organization_id bigint not null references organization (id), primary key (user_id, organization_id));

# --- !Downs

drop table if exists user_favorite_organization;
drop table if exists user_favorite_issue;
drop table if exists user_favorite_project;
drop table if exists posting_label;
drop table if exists issue_sharer;
drop table if exists issue_assignee;
drop table if exists issue_label;
drop table if exists comment;
drop table if exists posting;
drop table if exists issue;
drop table if exists milestone;
drop table if exists label;
drop table if exists project;
drop table if exists organization;
drop table if exists users;
drop sequence if exists users_seq;
drop sequence if exists organization_seq;
drop sequence if exists project_seq;
drop sequence if exists label_seq;
drop sequence if exists milestone_seq;
drop sequence if exists issue_seq;
drop sequence if exists posting_seq;
drop sequence if exists comment_seq;
